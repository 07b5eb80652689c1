/*
 * Builds the outline of a rectangle whose four corner pieces and the four connecting pieces
 * between them come from a ShapeAppearance, writing it into a caller-supplied Path. The first loop
 * asks each corner treatment for its piece and places it with a translate-then-rotate matrix at a
 * corner of bounds. The second loop joins the pieces with lines, adds each connecting piece from
 * its ArcTreatment and, when a ShapePathContainer is given, stores a CompositeShapePath snapshot
 * of every piece in its state. Connecting pieces found visible are collected in a separate path
 * and merged with UNION at the end. Scratch paths, matrices and arrays are reused fields, so one
 * builder must not run two builds at once.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundRectPathBuilder {
    /**
     * Corner pieces in their own local coordinates, indexed 0 to 3 as in buildPath.
     */
    public final ShapeEdge[] edgePaths;
    /**
     * For each corner, the transform from local coordinates to bounds coordinates, anchored at
     * that corner's point.
     */
    public final Matrix[] edgeMatrices;
    /**
     * For each corner, the same rotation anchored where that corner piece ends, used to place the
     * following connecting piece.
     */
    public final Matrix[] edgeOffsetMatrices;
    public final PointF tempPoint;
    public final Path edgeShadowPath;
    public final Path clipPath;
    public final boolean shadowEnabled;
    /**
     * One scratch ShapeEdge reused in turn for each of the four connecting pieces.
     */
    public final ShapeEdge cornerPath;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path cornerShadowPath;
    public final Path intersectPath;

    public RoundRectPathBuilder() {
        this.edgePaths = new ShapeEdge[4];
        this.edgeMatrices = new Matrix[4];
        this.edgeOffsetMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgeShadowPath = new Path();
        this.clipPath = new Path();
        this.shadowEnabled = true;
        this.cornerPath = new ShapeEdge();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.cornerShadowPath = new Path();
        this.intersectPath = new Path();

        for (int i = 0; i < 4; ++i) {
            this.edgePaths[i] = new ShapeEdge();
            this.edgeMatrices[i] = new Matrix();
            this.edgeOffsetMatrices[i] = new Matrix();
        }
    }

    /**
     * Tests whether corner piece cornerIndex, placed by its matrix, overlaps targetPath.
     */
    public final boolean hasVisibleIntersection(Path targetPath, int cornerIndex) {
        Path path = this.intersectPath;
        path.reset();
        this.edgePaths[cornerIndex].addToPath(this.edgeMatrices[cornerIndex], path);
        RectF rectF = new RectF();
        targetPath.computeBounds(rectF, true);
        path.computeBounds(rectF, true);
        // The intersection is written into targetPath itself, so a second call on the same path
        // intersects whatever the first call left.
        targetPath.op(path, Path.Op.INTERSECT);
        targetPath.computeBounds(rectF, true);
        // Since isEmpty means width or height is at most 0, this is true exactly when the
        // intersection bounds are non-empty.
        return !rectF.isEmpty() || (rectF.width() > 1.0F && rectF.height() > 1.0F);
    }

    /**
     * Rewinds path and fills it with the outline for bounds, passing radius to every corner and
     * arc treatment; listener may be null, in which case no snapshots are stored.
     */
    public final void buildPath(ShapeAppearance shapeAppearance, float radius, RectF bounds, ShapePathContainer listener, Path path) {
        path.rewind();
        Path edgeShadowPath = this.edgeShadowPath;
        edgeShadowPath.rewind();
        Path clipPath = this.clipPath;
        clipPath.rewind();


        // The bounds rectangle, later subtracted from visible connecting pieces.
        clipPath.addRect(bounds, Path.Direction.CW);
        PathBuildState buildState = new PathBuildState(shapeAppearance, radius, bounds, listener, path);

        EdgeTreatment edgeTreatment;
        for (int m = 0; m < 4; ++m) {
            CornerTreatment cornerTreatment;

            // Indices 1 to 3 pick the right, bottom and left edges; index 0 falls to the default,
            // topEdge.
            switch (m) {
                case 1:
                    edgeTreatment = buildState.shapeAppearance.rightEdge;
                    break;
                case 2:
                    edgeTreatment = buildState.shapeAppearance.bottomEdge;
                    break;
                case 3:
                    edgeTreatment = buildState.shapeAppearance.leftEdge;
                    break;
                default:
                    edgeTreatment = buildState.shapeAppearance.topEdge;
            }

            switch (m) {
                case 1:
                    cornerTreatment = buildState.shapeAppearance.topRightCorner;
                    break;
                case 2:
                    cornerTreatment = buildState.shapeAppearance.bottomRightCorner;
                    break;
                case 3:
                    cornerTreatment = buildState.shapeAppearance.bottomLeftCorner;
                    break;
                default:
                    cornerTreatment = buildState.shapeAppearance.topLeftCorner;
            }

            ShapeEdge edge = this.edgePaths[m];
            // Fills the corner piece in local coordinates from the radius and a length the edge
            // treatment derives from bounds.
            cornerTreatment.getCornerPath(edge, buildState.radius, edgeTreatment.getEdgeLength(buildState.bounds));
            int next = m + 1;
            // Worked values: m = 0, 1, 2 give 90, 180 and 270 degrees, and m = 3 gives 0 because
            // (3 + 1) % 4 is 0.
            float angle = (next % 4) * 90F;
            this.edgeMatrices[m].reset();
            PointF point = this.tempPoint;
            // Anchors run (right, top), (right, bottom), (left, bottom), (left, top) for m = 0 to
            // 3.
            switch (m) {
                case 1:
                    point.set(buildState.bounds.right, buildState.bounds.bottom);
                    break;
                case 2:
                    point.set(buildState.bounds.left, buildState.bounds.bottom);
                    break;
                case 3:
                    point.set(buildState.bounds.left, buildState.bounds.top);
                    break;
                default:
                    point.set(buildState.bounds.right, buildState.bounds.top);
                    break;
            }

            this.edgeMatrices[m].setTranslate(point.x, point.y);
            // preRotate makes each local point rotate about the origin first and then move to the
            // anchor point.
            this.edgeMatrices[m].preRotate(angle);
            ShapeEdge edgePath = this.edgePaths[m];
            this.tempPoints[0] = edgePath.endX;
            this.tempPoints[1] = edgePath.endY;
            this.edgeMatrices[m].mapPoints(this.tempPoints);
            this.edgeOffsetMatrices[m].reset();
            // Starting the offset matrix at the mapped end point lets the next connecting piece
            // begin exactly where this corner ends.
            this.edgeOffsetMatrices[m].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeOffsetMatrices[m].preRotate(angle);
        }

        for (int index = 0; index < 4; ++index) {
            ShapeEdge startEdge = this.edgePaths[index];
            this.tempPoints[0] = startEdge.startX;
            this.tempPoints[1] = startEdge.startY;
            this.edgeMatrices[index].mapPoints(this.tempPoints);
            // The first corner's start opens the contour; each later corner is reached by a
            // straight line, which keeps the outline one continuous figure.
            if (index == 0) {
                buildState.path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                buildState.path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }

            this.edgePaths[index].addToPath(this.edgeMatrices[index], buildState.path);
            ShapePathListener pathListener = buildState.listener;
            if (pathListener != null) {
                ShapeEdge edge = this.edgePaths[index];
                Matrix edgeMatrix = this.edgeMatrices[index];

                // The listener must be a ShapePathContainer. Bits 0 to 3 cover the corner
                // snapshots and bits 4 to 7 the connecting ones.
                ShapeShadowState state = ((ShapePathContainer) pathListener).pathState;
                state.dirtyFlags.set(index, false);
                edge.clipTo(edge.edgeClip);
                // The matrix and the operations list are copied because edgePaths and edgeMatrices
                // are rewritten on the next build, and the snapshot must not change with them.
                Matrix matrixCopy = new Matrix(edgeMatrix);
                state.edgePaths[index] = new CompositeShapePath(edge, new ArrayList(edge.operations), matrixCopy);

            }

            int nextIndex = (index + 1) % 4;
            ShapeEdge currentEdge = this.edgePaths[index];
            this.tempPoints[0] = currentEdge.endX;
            this.tempPoints[1] = currentEdge.endY;
            this.edgeMatrices[index].mapPoints(this.tempPoints);
            ShapeEdge nextEdge = this.edgePaths[nextIndex];
            this.tempPoints2[0] = nextEdge.startX;
            this.tempPoints2[1] = nextEdge.startY;
            this.edgeMatrices[nextIndex].mapPoints(this.tempPoints2);
            // The gap runs from this corner's end to the next corner's start in bounds
            // coordinates, less 0.001 and never below 0; for example, ends at (100,10) and
            // (100,90) give 79.999.
            float distance = (float)Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1]);
            distance = Math.max(distance - 0.001F, 0.0F);//设置最小阈值
            ShapeEdge endEdge = this.edgePaths[index];
            this.tempPoints[0] = endEdge.endX;
            this.tempPoints[1] = endEdge.endY;
            this.edgeMatrices[index].mapPoints(this.tempPoints);
            // Indices 0 and 2 measure vertically to the centre line, 1 and 3 horizontally; for
            // bounds 200 by 100, an end at (200,10) gives |50 - 10| = 40.
            float centerDistance = index != 1 && index != 3 ? Math.abs(buildState.bounds.centerY() - this.tempPoints[1]) : Math.abs(buildState.bounds.centerX() - this.tempPoints[0]);
            this.cornerPath.setTo(0.0F, 0.0F, 270.0F, 0.0F);
            ArcTreatment arcTreatment;
            switch (index) {
                case 1:
                    arcTreatment = buildState.shapeAppearance.topRightArc;
                    break;
                case 2:
                    arcTreatment = buildState.shapeAppearance.bottomRightArc;
                    break;
                case 3:
                    arcTreatment = buildState.shapeAppearance.bottomLeftArc;
                    break;
                default:
                    arcTreatment = buildState.shapeAppearance.topLeftArc;
            }

            // The arc treatment shapes the connecting piece from the gap length, the centre
            // distance and the radius.
            arcTreatment.getArcPath(distance, centerDistance, buildState.radius, this.cornerPath);
            this.cornerShadowPath.reset();
            // Places the connecting piece in bounds coordinates in a scratch path used only for
            // the visibility test.
            this.cornerPath.addToPath(this.edgeOffsetMatrices[index], this.cornerShadowPath);
            if (this.shadowEnabled) {
                boolean visible;
                // hasArc true short-circuits both intersection tests; otherwise the piece counts
                // as visible if it overlaps this corner or the next one.
                if (!arcTreatment.hasArc() && !this.hasVisibleIntersection(this.cornerShadowPath, index) && !this.hasVisibleIntersection(this.cornerShadowPath, nextIndex)) {
                    visible = false;
                } else {
                    visible = true;
                }

                if (visible) {
                    Path shadowPath = this.cornerShadowPath;


                    shadowPath.op(shadowPath, clipPath, Path.Op.DIFFERENCE);

                    Matrix offsetMatrix = this.edgeOffsetMatrices[index];
                    ShapeEdge corner = this.cornerPath;
                    float[] points = this.tempPoints;
                    points[0] = corner.startX;
                    points[1] = corner.startY;
                    offsetMatrix.mapPoints(points);
                    // A visible piece starts its own contour in edgeShadowPath at the piece's
                    // mapped start and stays out of the main outline.
                    edgeShadowPath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                    this.cornerPath.addToPath(this.edgeOffsetMatrices[index], edgeShadowPath);
                } else {
                    // An invisible piece continues the main contour directly from this corner's
                    // end.
                    this.cornerPath.addToPath(this.edgeOffsetMatrices[index], buildState.path);
                }
            } else {
                this.cornerPath.addToPath(this.edgeOffsetMatrices[index], buildState.path);
            }

            if (pathListener != null) {
                Matrix offsetMatrix = this.edgeOffsetMatrices[index];
                ShapeShadowState state = ((ShapePathContainer) pathListener).pathState;
                // Same snapshot as for the corner piece, stored under bit index + 4, with its
                // matrix and operations copied for the same reason.
                state.dirtyFlags.set(index + 4, false);
                ShapeEdge corner = this.cornerPath;
                corner.clipTo(corner.edgeClip);
                Matrix matrixCopy = new Matrix(offsetMatrix);
                state.cornerPaths[index] = new CompositeShapePath(corner, new ArrayList(corner.operations), matrixCopy);

            }
        }

        // Closing links the last connecting piece back to the first moveTo point.
        path.close();
        edgeShadowPath.close();
        // Only a non-empty set of collected pieces is merged; the UNION leaves path holding the
        // combined outline.
        if (!edgeShadowPath.isEmpty()) {
            path.op(edgeShadowPath, Path.Op.UNION);
        }
    }
}
