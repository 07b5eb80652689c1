package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.dimen.DpConverter;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Lambda;

/**
 * Styles a white 20sp title with a 16dp start margin and a 40dp top margin.
 */
public final class WhiteTitleTextStyle extends Lambda implements Function1 {
    public static final WhiteTitleTextStyle INSTANCE = new WhiteTitleTextStyle();

    public WhiteTitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView tv = (TextView) obj;
        int start = DpConverter.dpToPx(tv, "$this$textView", 16);
        SubscriptionUtils.setMarginsDefault(tv, start, app.common.DimensionUtils
                .dpToPx(40), 0, 0, 12);
        tv.setTextColor(-1);
        tv.setTextSize(20.0f);
        // No font weight or gravity is set here.
        tv.setText(2131820873);
        return Unit.INSTANCE;
    }
}
