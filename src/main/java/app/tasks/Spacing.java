package app.tasks;

/**
 * A view's four padding or margin values, captured once so inset passes work from the originals.
 */
public final class Spacing {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Spacing(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
