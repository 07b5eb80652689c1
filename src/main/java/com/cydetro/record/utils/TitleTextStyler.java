package com.cydetro.record.utils;

import android.widget.TextView;

/**
 * Shared stateless styler for a title TextView; a single INSTANCE serves every caller.
 */
public final class TitleTextStyler extends Q4.n_2 implements P4.l_2 {
    public static final TitleTextStyler INSTANCE = new TitleTextStyler();

    public TitleTextStyler() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        Q4.m_2.f(textView, "$this$textView");
        // The top margin is 32 here, against 20 or 12 in the sibling stylers, which sets this text
        // apart as a heading.
        J0.b_2.d0(textView, Z4.L_2.s(24), Z4.L_2.s(32), Z4.L_2.s(24), 0, 8);
        textView.setText(2131820815);
        textView.setTextSize(18.0f);
        textView.setTextColor(J0.b_2.w(textView, 2131100460));
        return D4.r_2.a;
    }
}
