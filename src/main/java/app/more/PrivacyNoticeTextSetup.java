/*
 * Fills the privacy notice text view. It formats the notice string with the highlight phrase
 * inserted, finds that phrase in the result and covers it with a PrivacyLinkSpan, then sets
 * LinkMovementMethod so taps on the span reach its onClick. If the phrase cannot be found in the
 * formatted string, the plain string is shown with no link.
 */
package app.more;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import com.cydetro.record.more.ui.PrivacyPopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.cydetro.record.R;

public final class PrivacyNoticeTextSetup extends Lambda implements Function1 {
    public final PrivacyPopupLayout layout;

    public PrivacyNoticeTextSetup(PrivacyPopupLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(16), 0, 8);
        PrivacyPopupLayout popupLayout = this.layout;
        // The same highlight string is both inserted into the notice and searched for afterwards,
        // which keeps the span aligned with the inserted words.
        String highlightText = SubscriptionUtils.getStringById(popupLayout, R.string.privacy_policy_highlight);
        Object[] objArr = {highlightText};
        String contentText = popupLayout.getContext().getString(R.string.privacy_notice_content, objArr);
        Intrinsics.checkNotNullExpressionValue(contentText, "context.getString(R.stri\u2026otice_content, highlight)");
        // A case-sensitive search from index 0, so only the first occurrence gets linked.
        int linkStart = StringsKt.indexOf(contentText, highlightText, 0, false);
        SpannableString linkedText = null;
        // the highlighted part of the notice opens the privacy page
        if (linkStart >= 0) {
            // Example: the notice "Read our Privacy Policy now" with the highlight "Privacy
            // Policy" gives start 9 and end 23.
            int linkEnd = linkStart + highlightText.length();
            SpannableString spanned = new SpannableString(contentText);
            spanned.setSpan(new PrivacyLinkSpan(popupLayout), linkStart, linkEnd, 33);
            linkedText = spanned;
        }
        CharSequence text = (linkedText == null) ? contentText : linkedText;

        textView.setText(text);
        // Without a LinkMovementMethod, taps on the text would never call the span's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextSize(16f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        return Unit.INSTANCE;
    }
}
