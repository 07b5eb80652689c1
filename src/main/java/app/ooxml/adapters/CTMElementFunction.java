/*
 * Gives a CTMImpl an index-taking Function: selector 0 reads the mr element at the given index,
 * and any other selector inserts a new mr element there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

public final class CTMElementFunction implements Function {
    public final int selector;
    public final CTMImpl target;

    public CTMElementFunction(final CTMImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            case 0:
                // XmlComplexContentRemover and XmlComplexContentSizer, both at selector 0, remove
                // from and count this same mr list on a CTMImpl.
                return this.target.getMrArray(i);
            default:
                return this.target.insertNewMr(i);
        }
    }
}
