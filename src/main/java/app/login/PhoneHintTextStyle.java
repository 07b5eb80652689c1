package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.function.Function1;
import app.kotlin.Unit;
import app.text.RegexReplacer;
import app.util.Intrinsics;
import app.util.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;

/**
 * Styles the hint above the code input and appends the masked phone number.
 */
public final class PhoneHintTextStyle extends Lambda implements Function1 {
    public final VerifyCodeLayout layout;

    public PhoneHintTextStyle(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView tv = (TextView) obj;
        VerifyCodeLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(tv, "$this$textView");
        SubscriptionUtils.setMarginsDefault(tv, app.common.DimensionUtils.dpToPx(16),
            app.common.DimensionUtils.dpToPx(12),
            app.common.DimensionUtils.dpToPx(16), 0, 8);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, 2131100466));
        tv.setTextSize(14.0f);
        SubscriptionUtils.setFontWeight(tv, 400);
        tv.setText(2131820761);
        // Starts fully transparent when the login state is not visible.
        if (!VerifyCodeLayout.getLoginState(layout).visible) {
            tv.setAlpha(0.0f);
        }
        // Show an 11-digit phone number with its middle four digits masked
        if (VerifyCodeLayout.getLoginState(layout).phone.length() == 11) {
            tv.append(" ");
            TextView tv2 = tv;
            String phone = VerifyCodeLayout.getLoginState(layout).phone;
            // For example 13812345678 becomes 138****5678. Numbers of any other length are not
            // appended.
            tv2.append(new RegexReplacer("(\\d{3})\\d{4}(\\d{4})").replace(phone, "$1****$2"));
        }
        return Unit.INSTANCE;
    }
}
