/*
 * Stateless Function1 that styles a TextView as a heading: it sets margins, the audio_limit_title
 * string, and 20sp text in the text_main theme color, centered horizontally and in bold.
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

public final class CenteredBoldTextStyler extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke reads no fields.
     */
    public static final CenteredBoldTextStyler INSTANCE = new CenteredBoldTextStyler();

    public CenteredBoldTextStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(24), DimensionUtils.dp(40), DimensionUtils.dp(24), 0, 8);
        textView.setText(R.string.audio_limit_title);
        // Gravity value 1 is CENTER_HORIZONTAL, and the style value 1 below is Typeface.BOLD,
        // applied on top of the view's current typeface.
        textView.setGravity(1);
        textView.setTextSize(20.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTypeface(textView.getTypeface(), 1);
        return Unit.INSTANCE;
    }
}
