package audioview;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import factory.ViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Night mode gets a flat theme colour; day mode uses a drawable background.
 */
public final class BackgroundStyler extends Lambda<Unit> implements Function1<View, Unit> {
    public static final BackgroundStyler INSTANCE = new BackgroundStyler();

    public BackgroundStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(View obj) {
        View view = (View) obj;
        if (ViewFactory.isNightMode(view)) {
            view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, 2131099772));
        } else {
            view.setBackgroundResource(2131230841);
        }
        return Unit.INSTANCE;
    }
}
