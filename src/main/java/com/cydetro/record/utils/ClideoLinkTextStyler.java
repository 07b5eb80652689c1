package com.cydetro.record.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Fills a TextView with the layout's message that links to an online cutter. The TextView needs a
 * movement method for the link to be clickable.
 */
public final class ClideoLinkTextStyler extends Q4.n_2 implements P4.l_2 {
    public final AudioDurationLimitedLayout layout;

    public ClideoLinkTextStyler(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        Q4.m_2.f(textView, "$this$textView");
        J0.b_2.d0(textView, Z4.L_2.s(24), Z4.L_2.s(12), Z4.L_2.s(24), 0, 8);
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        String str = "https://clideo.com/cut-audio";
        textView.setText(AudioDurationLimitedLayout.buildMessage(audioDurationLimitedLayout, str));
        textView.setTextSize(16.0f);
        textView.setTextColor(J0.b_2.w(textView, 2131100460));
        // Without LinkMovementMethod, taps on the link spans are ignored.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return D4.r_2.a;
    }
}
