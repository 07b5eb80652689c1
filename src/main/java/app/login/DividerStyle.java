package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Like SeparatorStyle, but with a 10dp top margin instead of 0.
 */
public final class DividerStyle extends Lambda implements Function1 {
    public static final DividerStyle INSTANCE = new DividerStyle();

    public DividerStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        Intrinsics.checkNotNullParameter(v, "$this$view");
        SubscriptionUtils.setMarginsDefault(v, app.common.DimensionUtils.dpToPx(16),
            app.common.DimensionUtils.dpToPx(10), app.common.DimensionUtils.dpToPx(16), 0, 8);
        // The line's color comes from the theme.
        v.setBackgroundColor(SubscriptionUtils.getThemeColor(v, 2131099788));
        return Unit.INSTANCE;
    }
}
