/*
 * Applies the SMS-code hint's margins, theme color, size, weight and text to a TextView passed
 * through the Kotlin one-argument function type. The single shared instance is reused for every
 * view.
 */
package app.login;

import app.util.DpConverter;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import android.widget.TextView;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless styler for the SMS-code hint: 14sp secondary-colored text at weight 400. The one
 * shared instance serves every view, so it keeps no per-view data.
 */
public final class SmsCodeHintTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SmsCodeHintTextStyle instance = new SmsCodeHintTextStyle();

    public SmsCodeHintTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView textView = (TextView) obj;
        // The first two offsets come from two converters: 16 goes through DpConverter against this
        // view, and 10 goes through DimensionUtils.dp. The next two offsets are 0.
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 16), DimensionUtils.dp(10), 0, 0, 12);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.textColorSecondary));
        // The float setTextSize uses sp, so the hint scales with the user's font size setting.
        textView.setTextSize(14.0f);
        SubscriptionUtils.setFontWeight(textView, 400);
        textView.setText(R.string.sms_code_send_hint);
        return Unit.INSTANCE;
    }
}
