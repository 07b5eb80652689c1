/*
 * A holder for static methods only; the private constructor keeps it from being instantiated.
 */
package com.cydetro.record.utils;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * setLineSpacing(textView, n): each line of the text is n sp high (the caller passes its text size).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setLineSpacing(TextView textView, int sp) {
        // SP scales with both density and font scale: 14 sp at density 3 and font scale 1 gives 42
        // px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, textView.getResources().getDisplayMetrics());
        TextViewCompat.setLineHeight(textView, Math.round(px));
    }
}
