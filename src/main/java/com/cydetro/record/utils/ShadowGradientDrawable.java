/*
 * Draws a soft shadow around a rounded rectangle, with the wrapped drawable clipped inside that
 * shape. onBoundsChange builds all that draw needs: the content bounds, an area grown by the
 * shadow radius, the rounded outline, and a fill paint with a gradient and a shadow. draw first
 * paints the outline with its shadow into a separate layer and erases the shape itself, leaving
 * only the halo. It then draws the content clipped to the outline.
 */
package com.cydetro.record.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.DimensionUtils;

public final class ShadowGradientDrawable extends Drawable {
    public final Drawable content;
    public final Paint fillPaint;
    public final float shadowRadius;
    public final float cornerRadius;
    public final int shadowColor;
    public final int[] gradientColors;
    public final GradientDrawable.Orientation orientation;
    public final RectF insetBounds;
    public final Paint clearPaint;
    public final Path outlinePath;

    public ShadowGradientDrawable(Drawable drawable, float f, float f2, int i, int[] iArr, GradientDrawable.Orientation orientation, int i2, DefaultConstructorMarker marker) {
        // Kotlin default-argument entry: mask bits 2, 4 and 8 reset shadow radius, corner radius
        // and shadow color to 0, bit 16 sets the colors to null, and bit 32 sets orientation to
        // LEFT_RIGHT.
        this(drawable, (i2 & 2) != 0 ? 0.0f : f, (i2 & 4) != 0 ? 0.0f : f2, (i2 & 8) != 0 ? 0 : i, (i2 & 16) != 0 ? null : iArr, (i2 & 32) != 0 ? GradientDrawable.Orientation.LEFT_RIGHT : orientation);
    }

    public ShadowGradientDrawable(Drawable drawable, float f, float f2, int i, int[] iArr, GradientDrawable.Orientation orientation) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.content = drawable;
        this.shadowRadius = f;
        this.cornerRadius = f2;
        this.shadowColor = i;
        this.gradientColors = iArr;
        this.orientation = orientation;
        this.fillPaint = new Paint();
        this.insetBounds = new RectF();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clearPaint = paint;
        this.outlinePath = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.insetBounds;
        Paint paint = this.fillPaint;
        // The layer covers the bounds grown by shadowRadius so the shadow is not cut off. Drawing
        // into a layer keeps the erase below from touching pixels already on the canvas.
        int r0 = canvas.saveLayer(rectF, paint);
        Path path = this.outlinePath;
        canvas.drawPath(path, paint);
        // DST_OUT removes the layer's pixels wherever the outline is filled, so the gradient fill
        // is cleared and only the shadow outside the shape is composited back.
        canvas.drawPath(path, this.clearPaint);
        canvas.restoreToCount(r0);
        int r1 = canvas.save();
        try {
            canvas.clipPath(path);
            this.content.draw(canvas);
        } finally {
            canvas.restoreToCount(r1);
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.content.setBounds(bounds);
        RectF rectF = this.insetBounds;
        rectF.set(bounds);
        float f = -this.shadowRadius;
        // Example: bounds 0,0,100,50 with shadowRadius 8 give a layer area of -8,-8,108,58.
        rectF.inset(f, f);
        Path path = this.outlinePath;
        path.reset();
        path.addRoundRect(new RectF(bounds), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        Paint paint = this.fillPaint;
        paint.setShader(ViewUtilsKt.createGradient(new RectF(bounds), this.gradientColors, this.orientation));
        // Zero offsets spread the shadow evenly on all sides.
        paint.setShadowLayer(this.shadowRadius, DimensionUtils.dpFloat(0), DimensionUtils.dpFloat(0), this.shadowColor);
    }

    @Override
    public final void setAlpha(int i) {
        this.content.setAlpha(i);
        this.fillPaint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.content.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
    }
}
