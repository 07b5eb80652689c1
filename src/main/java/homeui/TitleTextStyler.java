package homeui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;

public final class TitleTextStyler extends n_2 implements l_2 {
    public static final TitleTextStyler INSTANCE = new TitleTextStyler();

    public TitleTextStyler() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        m_2.f(textView, "$this$textView");
        textView.setText(2131820587);
        textView.setTextSize(20.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, 2131100457));
        // Style 1 keeps the family, bold.
        textView.setTypeface(textView.getTypeface(), 1);
        return r_2.a;
    }
}
