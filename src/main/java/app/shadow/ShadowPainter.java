/*
 * Derives three translucent variants of a base color and keeps the paints and path used to draw a
 * shadow. applyBaseColor can be called again later to switch to a new base color.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and colors used to draw a shadow derived from one base color.
 */
public final class ShadowPainter {
    /**
     * Static, so every instance shares these gradient arrays; the color arrays start out all zero.
     */
    public static final float[] threeStops = new float[]{
            0.0F, 0.5F, 1.0F
    };
    public static final int[] threeColors = new int[3];
    public static final float[] fourStops = new float[]{
            0.0F, 0.0F, 0.5F, 1.0F
    };
    public static final int[] fourColors = new int[4];
    public final Paint clearPaint;
    public final Paint copyPaint;
    public final Paint blurPaint;
    public final Paint fillPaint;
    public final Path shadowPath;
    public int shadowColor;
    public int spotColor;
    public int ambientColor;

    public ShadowPainter() {
        this(0xFF000000);
    }

    public ShadowPainter(int shadowColor) {
        this.shadowPath = new Path();
        this.clearPaint = new Paint();
        // fillPaint must exist before applyBaseColor runs, since that method sets its color.
        this.fillPaint = new Paint();

        this.applyBaseColor(shadowColor);
        // Color 0 is fully transparent.
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // The copy is made after the fill style is set, so copyPaint starts with the same flags
        // and style.
        this.copyPaint = new Paint(this.blurPaint);
    }

    public final void applyBaseColor(int color) {
        // Alpha is set to 68 of 255 for the shadow, 20 for the ambient color and 0 for the spot
        // color. Example: the default opaque black gives 0x44000000, 0x14000000 and 0x00000000.
        this.shadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.ambientColor = ColorUtils.setAlphaComponent(color, 20);
        this.spotColor = ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.shadowColor);
    }

}
