/*
 * Paints the shadow of one rounded corner as a radial gradient over the pie slice that arcParams
 * describes. The colors and the reusable path and paints come from a ShadowPainter. A positive
 * sweep draws outward from the arc, with the corner's own slice clipped out; a negative sweep uses
 * reversed colors with no clip.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.shadow.ShadowPainter;

public final class CornerShadowPath extends ShapeEdgePath {
    public final CornerArcParams arcParams;

    public CornerShadowPath(CornerArcParams arcParams) {
        super();
        this.arcParams = arcParams;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
        float startAngle = this.arcParams.startAngle;
        float sweepAngle = this.arcParams.sweepAngle;
        RectF rectF = new RectF(this.arcParams.left, this.arcParams.top, this.arcParams.right, this.arcParams.bottom);
        // A negative sweep picks the color order spot, ambient, shadow and skips both building the
        // slice path and growing the rect.
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = shadowPainter.shadowPath;
        // fourColors and fourStops are static arrays shared by every draw and rewritten on each
        // one, so draws must not overlap across threads.
        int[] colors = ShadowPainter.fourColors;
        if(negativeSweep) {
            colors[0] = 0;
            colors[1] = shadowPainter.spotColor;
            colors[2] = shadowPainter.ambientColor;
            colors[3] = shadowPainter.shadowColor;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            // Growing the rect by shadowSize on each side extends the gradient past the arc; for
            // example, a 40-wide rect with shadowSize 8 becomes 56 wide and its radius 28.
            float inset = -shadowSize;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = shadowPainter.shadowColor;
            colors[2] = shadowPainter.ambientColor;
            colors[3] = shadowPainter.spotColor;
        }

        float radius = rectF.width() / 2.0f;
        // A width of zero or less skips drawing, which also avoids dividing by zero when computing
        // the stops.
        if(!(radius <= 0.0f)) {
            // Worked example: radius 28 and shadowSize 8 give innerStop = 1 - 8/28 ≈ 0.714, and
            // the middle stop lies halfway from there to 1, ≈ 0.857.
            float innerStop = 1.0f - shadowSize / radius;
            float[] stops = ShadowPainter.fourStops;
            stops[1] = innerStop;
            stops[2] = (1.0f - innerStop) / 2.0f + innerStop;
            RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), radius, colors, stops, Shader.TileMode.CLAMP);
            Paint paint = shadowPainter.blurPaint;
            paint.setShader(radialGradient);
            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height/width stretches the circular gradient to the rect's proportions;
            // a square rect gives a factor of 1.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if(!negativeSweep) {
                // Excluding the slice from the clip keeps the gradient out of the corner itself.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowPainter.clearPaint);
            }

            // useCenter true draws a filled wedge from the rect's centre, shaded by the gradient.
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }
}
