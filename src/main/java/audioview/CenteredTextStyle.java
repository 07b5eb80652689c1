package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;

/**
 * Styles the centred "calling" heading: black, weight 600, 20sp, with 30 side margins and a top
 * margin of 24.
 */
public final class CenteredTextStyle extends Q4.n_2 implements P4.l_2 {
    public static final CenteredTextStyle INSTANCE = new CenteredTextStyle();

    public CenteredTextStyle() {
        super(1);
    }

    @Override
    public final Object i(Object value) {
        TextView textView = (TextView) value;
        Q4.m_2.f(textView, "$this$textView");
        Integer sideMargin = 30;
        SubscriptionUtils.setMarginsDefault(textView, Z4.L_2.s(sideMargin), Z4.L_2.s(24), Z4.L_2.s(sideMargin), 0, 8);
        // -16777216 is 0xFF000000, which is opaque black.
        textView.setTextColor(-16777216);
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setText(R.string.calling);
        // Gravity 17 is Gravity.CENTER, centring the text on both axes.
        textView.setGravity(17);
        textView.setTextSize(20.0F);
        return D4.r_2.a;
    }
}
