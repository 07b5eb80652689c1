/*
 * Styles the privacy policy tab label. It sets its string, 16 dp horizontal padding, 14 sp text,
 * gravity value 17, a typeface style and the main theme colour.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TitleTextStyle extends Lambda implements Function1 {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.privacy_policy_tab);
        textView.setPadding(DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 0);
        textView.setTextSize(14.0f);
        textView.setGravity(17);
        // This typeface call is what separates this label from SubtitleTextStyle, which sets the
        // same padding, size and gravity.
        textView.setTypeface(null, 1);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        return Unit.INSTANCE;
    }
}
