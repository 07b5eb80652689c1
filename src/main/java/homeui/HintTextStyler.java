package homeui;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;
import viewclick.ViewClickBinder;

/**
 * Styles the hint text view and binds its click to the paywall guide. Return value is the shared
 * unit object, so callers only rely on the side effects.
 */
public final class HintTextStyler extends n_2 implements l_2 {
    public final Context context;

    public HintTextStyler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        m_2.f(textView, "$this$textView");
        textView.setText(2131820758);
        textView.setBackgroundResource(2131230862);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, 2131099720));
        textView.setTextSize(16.0f);
        // Gravity 17 is Gravity.CENTER.
        textView.setGravity(17);
        SubscriptionUtils.setFontWeight(textView, 600);
        ViewClickBinder.setOnClick(textView, new MoreBannerClick(context));
        return r_2.a;
    }
}
