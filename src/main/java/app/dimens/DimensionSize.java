/*
 * Forwards size conversion to app.util.DimensionUtils and sets label text from resources, so the
 * recording page's builders share one conversion.
 */
package app.dimens;

import android.widget.TextView;

import app.util.DimensionUtils;

/**
 * The recording page's size and label helpers under the name its Java builders use; the sizes are
 * app.util.DimensionUtils'.
 */
public final class DimensionSize {
    private DimensionSize() {
    }

    /** dp to whole pixels, as DimensionUtils.toPx. */
    public static int toPx(int dp) {
        return DimensionUtils.toPx(dp);
    }

    /** Sets the label's text from a string resource. */
    public static void setTextRes(TextView view, int resId) {
        // The int overload of setText treats resId as a string resource id and throws if no such
        // resource exists.
        view.setText(resId);
    }
}
