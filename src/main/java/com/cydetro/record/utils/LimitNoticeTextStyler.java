/*
 * Function1 that styles a TextView with the duration limit notice. It sets margins, 18sp text in
 * the text_second theme color, and text formatted from a string resource and the captured layout's
 * duration. The context and the layout are captured at construction and read on each invoke, so
 * the text shows the duration held at that time.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class LimitNoticeTextStyler extends Lambda implements Function1 {
    public final Context context;
    public final AudioDurationLimitedLayout layout;

    public LimitNoticeTextStyler(Context context, AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.context = context;
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(24), DimensionUtils.dp(20), DimensionUtils.dp(24), 0, 8);
        Context context = this.context;
        AudioDurationLimitedLayout audioDurationLimitedLayout = this.layout;
        // The string is resolved through the captured context, not through the TextView's own
        // context.
        textView.setText(context.getString(R.string.audio_duration_limit, audioDurationLimitedLayout.duration));
        textView.setTextSize(18.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
        return Unit.INSTANCE;
    }
}
