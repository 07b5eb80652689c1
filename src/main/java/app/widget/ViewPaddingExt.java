/*
 * Converts a dp count to pixels and applies it as equal left and right padding, leaving the view's
 * existing top and bottom padding unchanged.
 */
package app.widget;

import android.view.View;

import app.util.DimensionUtils;

/**
 * Padding helper of the VIP labels: applyPadding(view, n) gives the view n dp of padding on the left
 * and the right and keeps its top and bottom padding (a reading: only the name and the call survive).
 */
public final class ViewPaddingExt {
    private ViewPaddingExt() {
    }

    public static void applyPadding(View view, int dp) {
        int px = DimensionUtils.dpToPx(dp);
        view.setPadding(px, view.getPaddingTop(), px, view.getPaddingBottom());
    }
}
