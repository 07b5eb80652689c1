package com.cydetro.record.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Same as the link styler above, but with a different URL and a 60 bottom margin, so it is the
 * last block.
 */
public final class AudioTrimmerLinkTextStyler extends Q4.n_2 implements P4.l_2 {
    public final AudioDurationLimitedLayout layout;

    public AudioTrimmerLinkTextStyler(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        Q4.m_2.f(textView, "$this$textView");
        // c0 sets all four margins, where the others call d0 with bottom 0.
        J0.b_2.c0(textView, Z4.L_2.s(24), Z4.L_2.s(12), Z4.L_2.s(24), Z4.L_2.s(60));
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        textView.setText(AudioDurationLimitedLayout.buildMessage(audioDurationLimitedLayout, "https://audiotrimmer.com"));
        textView.setTextSize(16.0f);
        textView.setTextColor(J0.b_2.w(textView, 2131100460));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return D4.r_2.a;
    }
}
