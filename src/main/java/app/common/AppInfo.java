/*
 * Looks up this package's versionName through the package manager. Both a missing name and a
 * failed lookup come back as the empty string, so callers can concatenate the result without null
 * checks.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * The versionName of the installed package, or "" when the package manager has none.
     */
    public static String versionName(Context context) {
        try {
            // Flags 0 asks for the basic package record only, which is enough to read versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
