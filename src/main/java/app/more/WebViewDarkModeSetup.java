/*
 * Adjusts a WebView. The dark-rendering choice depends on runtime feature queries against the
 * WebView installed on the device, so different devices may take different branches, and when
 * neither feature is present no dark setting is made at all.
 */
package app.more;

import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import factory.ViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns on WebView dark rendering where allowed, then enables nested scrolling on the view.
 */
public final class WebViewDarkModeSetup extends Lambda implements Function1 {
    public static final WebViewDarkModeSetup INSTANCE = new WebViewDarkModeSetup();

    public WebViewDarkModeSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object parameter0) {
        WebView wv = (WebView) parameter0;
        Intrinsics.checkNotNullParameter(wv, "$this$webView");
        // When isSupported is false, all dark settings are skipped, but nested scrolling below is
        // still enabled.
        if (ViewFactory.isSupported(wv)) {
            // prefer algorithmic darkening, fall back to the older force-dark setting
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(wv.getSettings(), true);
            } else if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // WebSettingsCompat throws UnsupportedOperationException when a setter is called
                // without its feature, which is why each call sits behind its own check.
                WebSettingsCompat.setForceDark(wv.getSettings(), 2);
            }
        }
        // Runs whatever the dark-mode branches decided, so the WebView can take part in a nested
        // scrolling parent on every path.
        ViewCompat.setNestedScrollingEnabled(wv, true);
        return Unit.INSTANCE;
    }
}
