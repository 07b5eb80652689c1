/*
 * Styles the terminate-sign expiry line. It sets a top margin from DpConverter.toPx with 28, then
 * fills the text through TerminateSignLayout.setFormattedDate using the expire-date string, a
 * timestamp and a date-time pattern, and finally applies 18 sp text, the main colour and weight
 * 500 through setTextStyle.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;

import com.cydetro.record.more.ui.TerminateSignLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TerminateSignTimeStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminateSignLayout layout;

    public TerminateSignTimeStyle(TerminateSignLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.toPx(textView, "$this$textView", 28), 0, 0, 13);
        // HH in the pattern is the 24-hour clock, so 2:05 pm renders as 14:05:00.
        TerminateSignLayout.setFormattedDate(textView, R.string.terminate_sign_expire_date, (Long) 0L, "yyyy-MM-dd HH:mm:ss");
        SubscriptionUtils.setTextStyle(textView, 18f, R.color.text_main, 500);
        return Unit.INSTANCE;
    }
}
