/*
 * Styles a hint line with the vip_no_payment_now string in 13sp near-white (#E0E1DE), 8dp padding
 * on every side and the ViewClickBinder default style.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

/**
 * 提示文字的样式。
 */
public final class HintTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final HintTextStyle INSTANCE = new HintTextStyle();

    public HintTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        // Unlike the footer and headline styles, this call passes a nonzero third margin value
        // (16dp) and a last argument of 9 to setMarginsDefault.
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpText(textView, "$this$textView", 40), DimensionUtils.dp(16), 0, 9);
        int dp = DimensionUtils.dp(8);
        textView.setPadding(dp, dp, dp, dp);
        textView.setText(R.string.vip_no_payment_now);
        textView.setTextSize(13.0f);
        textView.setTextColor(Color.parseColor("#E0E1DE"));
        ViewClickBinder.applyDefaultStyle(textView);
        return Unit.INSTANCE;
    }
}
