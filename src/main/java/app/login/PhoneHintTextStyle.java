/*
 * Styles the code-sent hint of VerifyCodeLayout: login_code_sent_hint text in 14 sp
 * text_login_hint color, made invisible until the view model reports a sent code, and followed by
 * the phone number with its middle digits masked when the number has 11 characters.
 */
package app.login;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;
import com.cydetro.record.R;

public final class PhoneHintTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VerifyCodeLayout layout;

    public PhoneHintTextStyle(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        VerifyCodeLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(tv, "$this$textView");
        SubscriptionUtils.setMarginsDefault(tv, app.util.DimensionUtils.dpToPx(16),
            app.util.DimensionUtils.dpToPx(12),
            app.util.DimensionUtils.dpToPx(16), 0, 8);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, R.color.text_login_hint));
        tv.setTextSize(14.0f);
        SubscriptionUtils.setFontWeight(tv, 400);
        tv.setText(R.string.login_code_sent_hint);
        // The view model is fetched again for each read, so each check sees its current values.
        if (!VerifyCodeLayout.viewModelOf(layout).getCodeSent()) {
            // Zero alpha keeps the view's space in the layout, so making it visible later does not
            // shift other views.
            tv.setAlpha(0.0f);
        }
        // Show an 11-digit phone number with its middle four digits masked
        if (VerifyCodeLayout.viewModelOf(layout).getPhone().length() == 11) {
            tv.append(" ");
            TextView tv2 = tv;
            String phone = VerifyCodeLayout.viewModelOf(layout).getPhone();
            // For 13812345678 the groups are 138 and 5678, giving 138****5678; an 11-character
            // value that is not all digits does not match and is appended unmasked.
            tv2.append(new Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone, "$1****$2"));
        }
        return Unit.INSTANCE;
    }
}
