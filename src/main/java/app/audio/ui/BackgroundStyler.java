/*
 * Gives a view the audio page background for the current theme. In night mode the view gets a flat
 * color resolved from its theme; otherwise it gets the audio page drawable. It keeps no state, so
 * the single INSTANCE can style any number of views.
 */
package app.audio.ui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import factory.ViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BackgroundStyler extends Lambda<Unit> implements Function1<View, Unit> {
    public static final BackgroundStyler INSTANCE = new BackgroundStyler();

    public BackgroundStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(View obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        if (ViewFactory.isNightMode(view)) {
            // The color is resolved once from the view's theme when this runs. It does not follow
            // a later theme switch unless this runs again.
            view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.bg_window));
        } else {
            view.setBackgroundResource(R.drawable.bg_audio_page);
        }
        return Unit.INSTANCE;
    }
}
