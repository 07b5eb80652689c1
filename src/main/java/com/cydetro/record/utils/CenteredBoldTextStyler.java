package com.cydetro.record.utils;

import android.widget.TextView;

/**
 * Shared styler that gives a TextView a horizontally centered, bold, 20sp heading.
 */
public final class CenteredBoldTextStyler extends Q4.n_2 implements P4.l_2 {
    public static final CenteredBoldTextStyler INSTANCE = new CenteredBoldTextStyler();

    public CenteredBoldTextStyler() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        Q4.m_2.f(textView, "$this$textView");
        J0.b_2.d0(textView, Z4.L_2.s(24), Z4.L_2.s(40), Z4.L_2.s(24), 0, 8);
        textView.setText(2131821149);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL.
        textView.setGravity(1);
        textView.setTextSize(20.0f);
        textView.setTextColor(J0.b_2.w(textView, 2131100457));
        // Style 1 is Typeface.BOLD, applied on top of the current typeface.
        textView.setTypeface(textView.getTypeface(), 1);
        return D4.r_2.a;
    }
}
