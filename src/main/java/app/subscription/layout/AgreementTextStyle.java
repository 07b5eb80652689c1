/*
 * Styles a small text view as a padded, visible line ending in a clickable link. The text is the
 * cancel_anytime string, four spaces, then the link string. ViewUtilsKt.makeClickable marks the
 * link part in the theme's link color and gives it a ContactClickHandler. The AliPayLayoutB passed
 * in supplies both the strings and the click target.
 */
package app.subscription.layout;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

/**
 * 带可点击链接的说明文本样式。
 */
public final class AgreementTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Source of the strings and colors, and the click target; kept for every later invoke.
     */
    public final AliPayLayoutB layout;

    public AgreementTextStyle(AliPayLayoutB layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        int dp = DimensionUtils.dp(10);
        int dp2 = DimensionUtils.dp(6);
        textView.setPadding(dp, dp2, dp, dp2);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_agreement_link));
        // LinkMovementMethod passes taps on to clickable spans in the text; without it a
        // span-based link would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int initialValue = AliPayLayoutB.INITIAL_VALUE;
        AliPayLayoutB aliPayLayoutB = this.layout;
        // The link text must appear inside the built string, because makeClickable looks it up in
        // that string.
        String link = SubscriptionUtils.getStringById(aliPayLayoutB, R.string.alipay_agreement_link);
        StringBuilder sb = new StringBuilder();
        String stringById = SubscriptionUtils.getStringById(aliPayLayoutB, R.string.cancel_anytime);
        String ch = " ";
        char charAt = ch.charAt(0);
        // Four copies of the single space form the separator; e.g. "A" and "B" give "A    B".
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = charAt;
        }
        sb.append(stringById.concat(new String(chars)));
        sb.append(link);
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().run {\n  \u2026     toString()\n        }");
        textView.setText(ViewUtilsKt.makeClickable(text, link, SubscriptionUtils.getThemeColor(aliPayLayoutB, R.color.text_agreement_link), new ContactClickHandler(aliPayLayoutB)));
        // TextView.setTextSize(float) takes scaled sp units, so this is 10sp.
        textView.setTextSize(10.0f);
        textView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
