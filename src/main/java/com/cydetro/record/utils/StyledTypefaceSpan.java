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
        textPaint.setTypeface(this.typeface);
        textPaint.setColor(this.color);
        textPaint.setTextSize(this.textSize);
        // The super call runs after the fields are set. A null family in the super class should
        // keep the typeface set here.
        super.updateDrawState(textPaint);
    }
}
