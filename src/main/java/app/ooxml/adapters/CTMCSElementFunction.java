/*
 * Gives a CTMCSImpl an index-taking Function: selector 0 reads the mc element at the given index,
 * and any other selector inserts a new mc element there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

public final class CTMCSElementFunction implements Function {
    public final int selector;
    public final CTMCSImpl target;

    public CTMCSElementFunction(final CTMCSImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            case 0:
                // getMcArray reads an existing element, so i must be an index currently in the mc
                // list.
                return this.target.getMcArray(i);
            default:
                return this.target.insertNewMc(i);
        }
    }
}
