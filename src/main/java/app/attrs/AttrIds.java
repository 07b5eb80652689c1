/*
 * Holds one shared, single-element static int array; the class cannot be instantiated.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] attrs = {16842948};

    private AttrIds() {
    }
}
