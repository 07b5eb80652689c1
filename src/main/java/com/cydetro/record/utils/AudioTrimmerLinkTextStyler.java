/*
 * Styles the TextView it is given as its Function1 argument. It sets margins, puts in a message
 * that AudioDurationLimitedLayout.buildMessage builds from the captured layout and a fixed web
 * address, and sets 16sp text in the text_fourth theme color. It also turns on link handling so
 * the message can be tapped, and returns Unit as Function1 requires.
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

public final class AudioTrimmerLinkTextStyler extends Lambda implements Function1 {
    public final AudioDurationLimitedLayout layout;

    public AudioTrimmerLinkTextStyler(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMargins(textView, DimensionUtils.dp(24), DimensionUtils.dp(12), DimensionUtils.dp(24), DimensionUtils.dp(60));
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        textView.setText(AudioDurationLimitedLayout.buildMessage(audioDurationLimitedLayout, "https://audiotrimmer.com"));
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        // Without LinkMovementMethod, any clickable spans in the built message would be drawn but
        // would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return Unit.INSTANCE;
    }
}
