/*
 * Holds one RoundRectPathBuilder shared by all callers, so its builds must not overlap.
 */
package app.shape;

public final class ShapePathHolder {
    public static final RoundRectPathBuilder builder = new RoundRectPathBuilder();

    private ShapePathHolder() {
    }
}
