/*
 * Singleton view callback that chooses a page background: when ViewFactory.isNightMode reports
 * true for the view, it fills it with the themed window color; otherwise it applies the audio page
 * drawable. It returns Unit so it fits a Kotlin one-argument function slot.
 */
package audioview;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import factory.ViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
        if (ViewFactory.isNightMode(view)) {
            view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.bg_window));
        } else {
            view.setBackgroundResource(R.drawable.bg_audio_page);
        }
        return Unit.INSTANCE;
    }
}
