// Stand-in for androidx.webkit (WebViewFeature), which no reachable registry serves. Only the member the
// app calls. A feature counts as supported when the platform's WebSettings has it natively.
package androidx.webkit;

import android.os.Build;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        switch (feature) {
            case "ALGORITHMIC_DARKENING":
                return Build.VERSION.SDK_INT >= 33;
            case "FORCE_DARK":
                return Build.VERSION.SDK_INT >= 29;
            default:
                return false;
        }
    }
}
