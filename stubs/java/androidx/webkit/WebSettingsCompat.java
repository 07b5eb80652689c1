// Stand-in for androidx.webkit (WebSettingsCompat), which no reachable registry serves. Only the members
// the app calls, handed on to the platform's WebSettings.
package androidx.webkit;

import android.os.Build;
import android.webkit.WebSettings;

public final class WebSettingsCompat {
    private WebSettingsCompat() {
    }

    public static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        // Below API 33 this stub does nothing; androidx throws UnsupportedOperationException.
        if (Build.VERSION.SDK_INT >= 33) {
            settings.setAlgorithmicDarkeningAllowed(allow);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            settings.setForceDark(forceDarkMode);
        }
    }
}
