package com.cydetro.record.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Invoked with the TextView being built; sets margins, a message that embeds the layout's
 * duration, size and color.
 */
public final class LimitNoticeTextStyler extends Q4.n_2 implements P4.l_2 {
    public final Context context;
    public final AudioDurationLimitedLayout layout;

    public LimitNoticeTextStyler(Context context, AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.context = context;
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object i(Object obj) {
        TextView textView = (TextView) obj;
        Q4.m_2.f(textView, "$this$textView");
        J0.b_2.d0(textView, Z4.L_2.s(24), Z4.L_2.s(20), Z4.L_2.s(24), 0, 8);
        Context context = this.context;
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        // The duration is read at call time, so the text shows whatever value the layout holds
        // when this styler runs.
        textView.setText(context.getString(2131820771, audioDurationLimitedLayout.duration));
        textView.setTextSize(18.0f);
        textView.setTextColor(J0.b_2.w(textView, 2131100458));
        return D4.r_2.a;
    }
}
