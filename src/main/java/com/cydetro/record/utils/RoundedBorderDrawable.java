/*
 * Draws a wrapped drawable clipped to a rounded rectangle, then a rounded stroke along its edge.
 * onBoundsChange sizes the content half a stroke larger than the bounds on each side and sets the
 * stroke's gradient shader. draw clips to the rounded shape of the bounds and draws the content.
 * It then strokes a path pulled in by the same half width, so the whole stroke stays inside the
 * bounds.
 */
package com.cydetro.record.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedBorderDrawable extends Drawable {
    public final Path clipPath;
    public final RectF bounds;
    public final Drawable content;
    public final float cornerRadius;
    public final int[] gradientColors;
    public final GradientDrawable.Orientation orientation;
    public final double halfStrokeWidth;
    public final Paint strokePaint;

    public RoundedBorderDrawable(Drawable drawable, int i, float f, int i2, int[] iArr, GradientDrawable.Orientation orientation, int i3, DefaultConstructorMarker marker) {
        // Kotlin default-argument entry: mask bits 2, 4 and 8 reset stroke width, corner radius
        // and color to 0, bit 16 sets the colors to null, and bit 32 sets orientation to
        // LEFT_RIGHT.
        this(drawable, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0.0f : f, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) != 0 ? null : iArr, (i3 & 32) != 0 ? GradientDrawable.Orientation.LEFT_RIGHT : orientation);
    }

    public RoundedBorderDrawable(Drawable drawable, int i, float f, int i2, int[] iArr, GradientDrawable.Orientation orientation) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.content = drawable;
        this.cornerRadius = f;
        this.gradientColors = iArr;
        this.orientation = orientation;
        // Rounded up, so a 5-pixel stroke gives 3.0; draw and onBoundsChange both use its int
        // value.
        this.halfStrokeWidth = Math.ceil(i / 2.0d);
        this.clipPath = new Path();
        this.bounds = new RectF();
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(i);
        paint.setColor(i2);
        this.strokePaint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        double d = this.halfStrokeWidth;
        // Example: radius 16 with a 5-pixel stroke gives d 3 and f 13. The clip then uses 16, and
        // the stroke path, inset by 3, uses 13, which keeps its curve parallel to the clip.
        float f = this.cornerRadius - ((int) d);
        int save = canvas.save();
        try {
            Path path = this.clipPath;
            path.reset();
            RectF rectF = this.bounds;
            rectF.set(getBounds());
            Path.Direction direction = Path.Direction.CW;
            path.addRoundRect(rectF, ((int) d) + f, ((int) d) + f, direction);
            canvas.clipPath(path);
            this.content.draw(canvas);
            path.reset();
            rectF.inset((float) d, (float) d);
            path.addRoundRect(rectF, f, f, direction);
            canvas.drawPath(path, this.strokePaint);
            // The save count is restored on both the normal and the exception path, so the clip
            // never outlives this call even when content.draw throws.
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        Rect rect2 = new Rect(rect);
        double d = this.halfStrokeWidth;
        rect2.inset(-((int) d), -((int) d));
        this.content.setBounds(rect2);
        // If createGradient returns a shader, the stroke is painted with it rather than with the
        // solid color set in the constructor.
        this.strokePaint.setShader(ViewUtilsKt.createGradient(new RectF(rect), this.gradientColors, this.orientation));
    }

    @Override
    public final void setAlpha(int i) {
        this.content.setAlpha(i);
        this.strokePaint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.content.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
    }
}
