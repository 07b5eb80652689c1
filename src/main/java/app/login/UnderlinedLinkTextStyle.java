/*
 * Styles the no-code link: login_no_code text in text_login_link color at 14 sp and weight 400,
 * underlined end to end, with margins, and a click that opens the help dialog through
 * NotCodeDialogClick using the stored context.
 */
package app.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class UnderlinedLinkTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public UnderlinedLinkTextStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(tv, DpConverter.dpToPx(tv, "$this$textView", 16),
            app.util.DimensionUtils.dpToPx(10), 0, 0, 12);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, R.color.text_login_link));
        tv.setTextSize(14.0f);
        SubscriptionUtils.setFontWeight(tv, 400);
        // The string is loaded as text first because the underline span has to be attached to a
        // SpannableString before setText.
        String str = SubscriptionUtils.getStringById(tv, R.string.login_no_code);
        SpannableString spannable = new SpannableString(str);
        UnderlineSpan underline = new UnderlineSpan();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span runs from index 0 to the full length,
        // so the whole text is underlined.
        spannable.setSpan(underline, 0, spannable.length(), 33);
        tv.setText(spannable);
        // The dialog is built from the constructor's context, not from the text view's own
        // context.
        ViewClickBinder.setOnClick(tv, new NotCodeDialogClick(this.context));
        return Unit.INSTANCE;
    }
}
