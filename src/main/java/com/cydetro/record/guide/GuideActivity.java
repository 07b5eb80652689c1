/*
 * Decides from stored flags whether to skip straight to MainActivity; otherwise it builds the
 * guide view for the current build variant. Variant one shows a single GuideLayout inside a
 * ViewContainer. Other variants get their pages from an OnboardingPageProvider loaded by class
 * name. The window is then set to draw edge to edge. Any exception raised in onCreate is rethrown
 * unchanged.
 */
package com.cydetro.record.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.BaseApplication;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.home.ViewContainer;
import com.cydetro.record.utils.BuildVariant;
import com.cydetro.record.utils.ViewUtilsKt;
import com.tencent.mmkv.MMKV;

import kotlin.collections.ArrayDeque;

import androidx.appcompat.app.AppCompatActivity;

import com.cydetro.record.guide.Companion;
import onboarding.OnboardingPageProvider;

import androidx.core.view.WindowCompat;

public final class GuideActivity extends AppCompatActivity {
    public static final com.cydetro.record.guide.Companion Companion = new com.cydetro.record.guide.Companion(null);
    public ViewContainer container;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // decodeBool returns false for an absent key, so when both flags are unset the guide
            // is shown.
            boolean guideShown = MMKV.defaultMMKV().decodeBool("new_user_guide");
            boolean lightTheme;
            if (!MMKV.defaultMMKV().decodeBool("USER_SHOULD_LOGIN")) {
                lightTheme = BaseApplication.getInstance().getUserState() == 3;
            } else {
                lightTheme = false;
            }
            // The guide is skipped only when it was shown before and lightTheme is false. For
            // example, a guide shown before, USER_SHOULD_LOGIN false and user state 3 make
            // lightTheme true, so the guide appears again.
            if (guideShown && !lightTheme) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            }
            ViewUtilsKt.lockPortrait(this);
            ViewContainer container;
            if (BuildVariant.isVariantOne) {
                container = new ViewContainer(this);
                GuideLayout guide = new GuideLayout(this);
                container.showView(guide);
                // The history is reset so the guide is the only entry the container holds.
                ArrayDeque history = container.viewHistory;
                history.clear();
                history.addLast(guide);
            } else {
                // The onboarding provider lives in the flavour-specific code and is loaded by name
                OnboardingPageProvider provider = Class.forName(BuildVariant.isVariantThree ? "free.talent.lect_mate.guide.LectMateOnboardingProvider"
                        : BuildVariant.isVariantTwo ? "free.talent.transcribe.TranscribeOnboardingProvider" : "").asSubclass(OnboardingPageProvider.class)
                        .getConstructor(Context.class).newInstance(this);
                GuideViewContainer guideContainer = new GuideViewContainer(this);
                // The provider receives true when USER_SHOULD_LOGIN is false, the same flag tested
                // above.
                guideContainer.setupPages(provider.get(!MMKV.defaultMMKV().decodeBool("USER_SHOULD_LOGIN")));
                container = guideContainer;
            }
            this.container = container;
            setContentView(container);
            View view = this.container;
            if (view != null) {
                Context context = view.getContext();
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                Window window = activity == null ? null : activity.getWindow();
                if (window != null) {
                    int version = Build.VERSION.SDK_INT;
                    // A color of 0 is fully transparent. The navigation bar is changed only on API
                    // 27 and above, and setDecorFitsSystemWindows(false) lets content draw behind
                    // both bars.
                    window.setStatusBarColor(0);
                    if (version >= 27) {
                        window.setNavigationBarColor(0);
                    }
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the outer throw only marks this path as ending.
            // The original exception, checked or not, leaves onCreate as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
