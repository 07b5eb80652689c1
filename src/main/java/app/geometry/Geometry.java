/*
 * Plain-math helpers for points in a rectangle that has its origin at (0,0) and size w by h.
 */
package app.geometry;

public final class Geometry {
    private Geometry() {}

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2, dy = y1 - y2;
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Returns the largest of the four distances from (x,y) to the corners, which is the radius of
     * a circle around that point that just covers the whole rectangle.
     */
    public static float maxCornerDistance(float x, float y, float w, float h) {
        float d0 = distance(x, y, 0f, 0f);
        float d1 = distance(x, y, w, 0f);
        float d2 = distance(x, y, w, h);
        float d3 = distance(x, y, 0f, h);
        // The comparisons are strict, so ties go to a later corner. For example, at the center of
        // a rectangle all four distances are equal and d3 is returned. For (1,1) in 4 by 3, d2 =
        // sqrt(13), about 3.61, wins.
        if (d0 > d1 && d0 > d2 && d0 > d3) return d0;
        if (d1 > d2 && d1 > d3) return d1;
        if (d2 > d3) return d2;
        return d3;
    }
}
