/*
 * Styles the second feedback line with 14sp text and 20 dp side margins. Unlike the first label,
 * it holds a Context to resolve its string.
 */
package com.cydetro.record.rate;

import android.content.Context;
import android.widget.TextView;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second line of the expanded rate dialog: 14sp body text.
 */
public final class RateLabel2Style extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public RateLabel2Style(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(this.context.getString(R.string.rate_feedback_text));
        textView.setTextSize(14.0f);
        // Its 4 dp top margin is half of the first label's 8 dp.
        RateDimens.margins(textView, 20, 4, 20, 0);
        return Unit.INSTANCE;
    }
}
