/*
 * Forwards the same view and colour resource to SubscriptionUtils.getThemeColor, so both names
 * always give the same colour.
 */
package app.theme;

import android.view.View;

import app.billing.util.SubscriptionUtils;

/**
 * Theme colour lookup under the name the recording list's row style uses; the colour is
 * SubscriptionUtils.getThemeColor's.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getThemeColor(View view, int colorRes) {
        return SubscriptionUtils.getThemeColor(view, colorRes);
    }
}
