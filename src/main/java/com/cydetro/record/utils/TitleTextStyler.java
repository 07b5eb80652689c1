/*
 * Stateless Function1 that styles a TextView with the audio_too_long_title string, margins, and
 * 18sp text in the text_fourth theme color. A single shared INSTANCE serves all callers because
 * invoke reads no fields.
 */
package com.cydetro.record.utils;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TitleTextStyler extends Lambda implements Function1 {
    public static final TitleTextStyler INSTANCE = new TitleTextStyler();

    public TitleTextStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(24), DimensionUtils.dp(32), DimensionUtils.dp(24), 0, 8);
        textView.setText(R.string.audio_too_long_title);
        textView.setTextSize(18.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        return Unit.INSTANCE;
    }
}
