package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Applies only margins, color, size and weight. The caller sets the text.
 */
public final class SubtitleTextStyle extends Lambda implements Function1 {
    public static final SubtitleTextStyle INSTANCE = new SubtitleTextStyle();

    public SubtitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView tv = (TextView) obj;
        Intrinsics.checkNotNullParameter(tv, "$this$textView");
        // 16dp side margins with no top or bottom margin.
        SubscriptionUtils.setMarginsDefault(tv, app.common.DimensionUtils.dpToPx(16), 0,
            app.common.DimensionUtils.dpToPx(16), 0, 10);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, 2131100466));
        tv.setTextSize(16.0f);
        SubscriptionUtils.setFontWeight(tv, 400);
        return Unit.INSTANCE;
    }
}
