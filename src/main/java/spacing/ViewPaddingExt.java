/*
 * Both helpers set all four sides through View.setPadding with absolute left and right, reading
 * back any side they keep; setHorizontalPadding(view, 16) turns 4,8,4,8 into 16,8,16,8.
 */
package spacing;

import android.view.View;

/**
 * Padding helpers of the text builders; both take a size already in pixels.
 */
public final class ViewPaddingExt {
    private ViewPaddingExt() {
    }

    /**
     * The same padding on the left and the right; top and bottom keep theirs.
     */
    public static void setHorizontalPadding(View view, int px) {
        view.setPadding(px, view.getPaddingTop(), px, view.getPaddingBottom());
    }

    /**
     * The same padding on all four sides.
     */
    public static void setPaddingDp(View view, int px) {
        view.setPadding(px, px, px, px);
    }
}
