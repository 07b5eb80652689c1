/*
 * Draws a group of ShapeEdgePath pieces as one. draw forwards shadowPainter, shadowSize and canvas
 * to each stored piece in list order, but it uses the matrix fixed at construction instead of the
 * one passed in.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.shadow.ShadowPainter;

import java.util.Iterator;
import java.util.List;

public final class CompositeShapePath extends ShapeEdgePath {
    public final List edges;
    public final Matrix matrix;

    public CompositeShapePath(ShapeEdge edge, List edges, Matrix matrix) {
        super();
        this.edges = edges;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
        Iterator iterator = this.edges.iterator();

        while(iterator.hasNext()) {
            // Every element must be a ShapeEdgePath; any other element type throws
            // ClassCastException at this cast.
            ShapeEdgePath shapeEdgePath = (ShapeEdgePath)iterator.next();
            shapeEdgePath.draw(this.matrix, shadowPainter, shadowSize, canvas);
        }
    }
}
