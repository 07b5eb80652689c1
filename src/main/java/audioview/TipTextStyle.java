package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.R;

/**
 * Styles a small tip label: 10sp bold white text on a rounded basicBg background, hidden until
 * something shows it.
 */
public final class TipTextStyle extends Q4.n_2 implements P4.l_2 {
    public static final TipTextStyle INSTANCE = new TipTextStyle();

    public TipTextStyle() {
        super(1);
    }

    @Override
    public final Object i(Object value) {
        TextView textView = (TextView) value;
        Q4.m_2.f(textView, "$this$textView");
        SubscriptionUtils.setTextStyle(textView, 10.0F, R.color.white, 700);
        Integer horizontal = 5;
        int horizontalPadding = Z4.L_2.s(horizontal);
        Integer vertical = 1;
        // Horizontal padding is 5 and vertical padding is 1, after conversion by the same helper.
        textView.setPadding(horizontalPadding, Z4.L_2.s(vertical), Z4.L_2.s(horizontal), Z4.L_2.s(vertical));
        ViewClickBinder.setRoundedBackground(textView, Z4.L_2.t(10), 0, null, SubscriptionUtils.getThemeColor(textView, R.color.basicBg), 6);
        textView.setVisibility(8);
        return D4.r_2.a;
    }
}
