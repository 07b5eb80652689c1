package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Lambda;

/**
 * Styles a separator line with 16dp side margins and no top margin. Its color comes from the
 * theme.
 */
public final class SeparatorStyle extends Lambda implements Function1 {
    public static final SeparatorStyle INSTANCE = new SeparatorStyle();

    public SeparatorStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        SubscriptionUtils.setMarginsDefault(v, app.common.DimensionUtils.dpToPx(16),
            app.common.DimensionUtils.dpToPx(0), app.common.DimensionUtils.dpToPx(16), 0, 8);
        v.setBackgroundColor(SubscriptionUtils.getThemeColor(v, 2131099788));
        return Unit.INSTANCE;
    }
}
