/*
 * Builds the about screen's version line by prefixing "V" to AppInfo's versionName.
 */
package app.format;

import android.content.Context;

import app.common.AppInfo;

/**
 * Text lines that name the product on the about screen.
 */
public final class ProductTitles {
    private ProductTitles() {
    }

    /**
     * The version line under the about screen's title, for example "V1.2.0".
     */
    public static String format(Context context) {
        // With no versionName, the result is just "V".
        return "V" + AppInfo.versionName(context);
    }
}
