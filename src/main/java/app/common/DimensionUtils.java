/*
 * Forwards dp-to-pixel conversion unchanged to app.util.DimensionUtils.dpToPx, so both names
 * always give the same value.
 */
package app.common;

/**
 * dp conversion under the name the sign-in builders use; the value is app.util.DimensionUtils'.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return app.util.DimensionUtils.dpToPx(dp);
    }
}
