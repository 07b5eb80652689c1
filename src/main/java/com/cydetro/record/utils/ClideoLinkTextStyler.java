/*
 * Function1 that styles a TextView as a link message. It sets margins and a message built by
 * AudioDurationLimitedLayout.buildMessage from the captured layout and a fixed address. It then
 * sets 16sp text in the text_fourth theme color and a movement method so the links respond to
 * taps.
 */
package com.cydetro.record.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class ClideoLinkTextStyler extends Lambda implements Function1 {
    public final AudioDurationLimitedLayout layout;

    public ClideoLinkTextStyler(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(24), DimensionUtils.dp(12), DimensionUtils.dp(24), 0, 8);
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        String str = "https://clideo.com/cut-audio";
        // buildMessage takes the layout and the address. AudioTrimmerLinkTextStyler calls it the
        // same way, with another address and a larger bottom margin.
        textView.setText(AudioDurationLimitedLayout.buildMessage(audioDurationLimitedLayout, str));
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        // LinkMovementMethod is needed for clickable spans in the text to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return Unit.INSTANCE;
    }
}
