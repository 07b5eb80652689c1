/*
 * Builds the centered privacy notice text. It formats privacy_notice_content with the
 * privacy_policy_highlight string, turns that highlight inside the result into a PrivacyLinkSpan,
 * and shows the text in white at 14sp. The context captured at construction supplies both strings
 * and the span.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import kotlin.text.StringsKt;

import app.util.DimensionUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.cydetro.record.utils.PrivacyLinkSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PrivacyNoticeTextStyle extends Lambda implements Function1 {
    public final Context $context;

    public PrivacyNoticeTextStyle(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setGravity(1);
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dpToPx((Number) 30), 0, DimensionUtils.dpToPx((Number) 30), DimensionUtils.dpToPx((Number) 86), 2);
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(R.string.privacy_policy_highlight);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_highlight)");
        CharSequence string2 = context.getString(R.string.privacy_notice_content, string);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.priva\u2026otice_content, highlight)");
        // make the highlighted part of the notice a clickable link
        int indexOf = StringsKt.indexOf(string2, string, 0, false);
        // The search is case-sensitive and finds the first match. If the highlight is absent from
        // the formatted string, the plain string is shown with no link.
        if (indexOf >= 0) {
            // The end is exclusive: a 14-character highlight found at index 20 gives the range 20
            // to 34.
            int length = string.length() + indexOf;
            SpannableString spannableString = new SpannableString(string2);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
            // outside the link.
            spannableString.setSpan(new PrivacyLinkSpan(context, -1), indexOf, length, 33);
            string2 = spannableString;
        }
        textView.setText(string2);
        // LinkMovementMethod forwards touches to clickable spans; without it, the link would not
        // react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextSize(14.0f);
        textView.setTextColor(-1);
        return Unit.INSTANCE;
    }
}
