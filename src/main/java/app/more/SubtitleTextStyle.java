/*
 * Styles the terms of service tab label. It sets its string, 16 dp horizontal padding, 14 sp text,
 * gravity value 17 and the main theme colour.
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

public final class SubtitleTextStyle extends Lambda implements Function1 {
    public static final SubtitleTextStyle INSTANCE = new SubtitleTextStyle();

    public SubtitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.terms_of_service_tab);
        // Uses the same padding, size and gravity as TitleTextStyle; that style also calls
        // setTypeface and this one does not, which is the only other styling difference.
        textView.setPadding(DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 0);
        textView.setTextSize(14.0f);
        textView.setGravity(17);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        return Unit.INSTANCE;
    }
}
