/*
 * Draws one bitmap resource scaled so it fills the drawable's bounds on both axes, keeping its
 * aspect ratio and cropping the excess on one axis. The bitmap is decoded in the constructor and
 * again on every bounds change. draw rebuilds the shared matrix from scratch on each call, and
 * alpha and color filter are forwarded to the single Paint used for drawing.
 */
package com.cydetro.record.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFitDrawable extends Drawable {
    public Bitmap bitmap;
    public final boolean centered;
    public final Matrix matrix;
    public final Paint paint;
    public final Resources resources;
    public final int resId;

    /**
     * Kotlin default-argument entry: when bit 4 of the mask is set, centered becomes false
     * whatever z holds.
     */
    public BitmapFitDrawable(Resources resources, int i, boolean z, int i2, DefaultConstructorMarker marker) {
        this(resources, i, (i2 & 4) != 0 ? false : z);
    }

    public BitmapFitDrawable(Resources resources, int i, boolean z) {
        Intrinsics.checkNotNullParameter(resources, "resource");
        this.resources = resources;
        this.resId = i;
        this.centered = z;
        this.matrix = new Matrix();
        this.bitmap = BitmapFactory.decodeResource(resources, i);
        this.paint = new Paint();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int width2 = getBounds().width();
        int height2 = getBounds().height();
        float dx = 0.0f;
        float scale;
        float dy;
        // Scale to cover the bounds; the overflowing axis is offset by half the excess.
        if (width * height2 > width2 * height) {
            // Example: a 200x100 bitmap in 100x100 bounds gives 20000 > 10000, so scale = 100 /
            // 100 = 1 and dx = (100 - 200) * 0.5 = -50, shifting the image left to show its
            // middle.
            scale = (float) height2 / height;
            dy = 0.0f;
            dx = (width2 - width * scale) * 0.5f;
        } else {
            scale = (float) width2 / width;
            dy = (height2 - height * scale) * 0.5f;
        }
        Matrix matrix2 = this.matrix;
        matrix2.reset();
        matrix2.setScale(scale, scale);
        // Without centered, only the scale is applied, so the image starts at the canvas origin
        // and the excess hangs past the right or bottom edge.
        if (this.centered) {
            matrix2.postTranslate(dx, dy);
        }
        canvas.drawBitmap(this.bitmap, matrix2, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers must not treat this drawable as opaque.
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        this.bitmap = BitmapFactory.decodeResource(this.resources, this.resId);
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
