/*
 * Gives a CTDImpl an index-taking Function: selector 0 reads the e element at the given index, and
 * any other selector inserts a new e element there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class CTDElementFunction implements Function {
    public final int selector;
    public final CTDImpl target;

    public CTDElementFunction(final CTDImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        // A null argument throws NullPointerException when it is unboxed, and any object that is
        // not an Integer throws ClassCastException.
        final int i = (Integer) o;
        switch (selector) {
            case 0:
                return this.target.getEArray(i);
            default:
                return this.target.insertNewE(i);
        }
    }
}
