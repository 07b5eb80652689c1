/*
 * Stateless shared styler for the first feedback line: a fixed string resource, bold 16sp text, 20
 * dp side margins and 8 dp above.
 */
package com.cydetro.record.rate;

import android.graphics.Typeface;
import android.widget.TextView;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * First line of the expanded rate dialog: a bold 16sp heading.
 */
public final class RateLabel1Style extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final RateLabel1Style INSTANCE = new RateLabel1Style();

    public RateLabel1Style() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.rate_feedback_title);
        textView.setTextSize(16.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Arguments are left, top, right and bottom in dp, converted by RateDimens; the bottom
        // margin is zero.
        RateDimens.margins(textView, 20, 8, 20, 0);
        return Unit.INSTANCE;
    }
}
