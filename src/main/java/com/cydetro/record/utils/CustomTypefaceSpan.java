/*
 * A text span that applies one fixed Typeface to both drawing and measuring, so measured widths
 * match the glyphs that get painted.
 */
package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {

	public final Typeface typeface;

	public CustomTypefaceSpan(Typeface typeface) {
		super("");
		this.typeface = typeface;
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		ds.setTypeface(typeface);
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
