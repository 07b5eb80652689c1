package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import kotlin.jvm.internal.Intrinsics;

/**
 * Span that forces a typeface, color and size, all fixed at construction.
 */
public final class StyledTypefaceSpan extends TypefaceSpan {
    public final int color;
    public final float textSize;
    public final Typeface typeface;

    public StyledTypefaceSpan(int i, float f, Typeface typeface) {
        super((String) null);
        this.color = i;
        this.textSize = f;
        this.typeface = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The super call runs first: before Android 9 it sets a typeface made from its null family,
        // which the fields set here then override.
        super.updateDrawState(textPaint);
        textPaint.setTypeface(this.typeface);
        textPaint.setColor(this.color);
        textPaint.setTextSize(this.textSize);
    }
}
