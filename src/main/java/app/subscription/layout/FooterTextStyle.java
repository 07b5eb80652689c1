/*
 * Styles the footer line with the vip_renewal_note text in 12sp light gray (#B1B1B1), 8dp padding
 * on every side and the ViewClickBinder default style; one stateless INSTANCE is reused.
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
 * 页脚文字的样式。
 */
public final class FooterTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final FooterTextStyle INSTANCE = new FooterTextStyle();

    public FooterTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        // One margin value comes from DpConverter.dpText with 20; the view and its receiver name
        // are passed along, as this method has no null check of its own.
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpText(textView, "$this$textView", 20), 0, 0, 13);
        int dp = DimensionUtils.dp(8);
        textView.setPadding(dp, dp, dp, dp);
        textView.setText(R.string.vip_renewal_note);
        textView.setTextSize(12.0f);
        textView.setTextColor(Color.parseColor("#B1B1B1"));
        ViewClickBinder.applyDefaultStyle(textView);
        return Unit.INSTANCE;
    }
}
