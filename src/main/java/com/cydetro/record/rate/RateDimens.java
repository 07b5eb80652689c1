/*
 * Converts dp to whole pixels and sets dp margins for the rate dialog views.
 */
package com.cydetro.record.rate;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dimension and margin helpers shared by the rate dialog's view styles.
 */
final class RateDimens {
    private RateDimens() {
    }

    static int dp(View view, float value) {
        // Rounds to the nearest pixel. For example, 16 dp at density 2.75 is 44.0 px, and 6 dp at
        // 2.75 is 16.5, which rounds to 17.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics()));
    }

    // Sets the four margins (in dp) of a view that RateLayout added with MarginLayoutParams.
    static void margins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(dp(view, left), dp(view, top), dp(view, right), dp(view, bottom));
            // Reassigning the params requests a new layout so the changed margins take effect.
            view.setLayoutParams(params);
        }
    }
}
