/*
 * One-argument builder lambda that sets the margin, zero-price placeholder and text style on one
 * TerminateSignLayout line. It runs once per view when the line is built.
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

/**
 * Styles the email line (price) of TerminateSignLayout: 12dp top margin, 16sp text, and the same text
 * TerminateSignUpdateCoroutine writes, shown for a zero price until the data has loaded.
 */
public final class EmailBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TerminateSignLayout layout;

    public EmailBinder(TerminateSignLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        // Only the second offset is non-zero: 12, converted by DpConverter against this view.
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.toPx(textView, "$this$textView", 12), 0, 0, 13);
        // getString substitutes "0.00" into the resource's format argument, so the line already
        // reads as a price of zero.
        textView.setText(textView.getContext().getString(R.string.terminate_sign_amount, "0.00"));
        // Applies 16sp, the main text color and weight 400 after the text is set.
        SubscriptionUtils.setTextStyle(textView, 16f, R.color.text_main, 400);
        return Unit.INSTANCE;
    }
}
