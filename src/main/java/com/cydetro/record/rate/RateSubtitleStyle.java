/*
 * Styles the subtitle with the low-rating text in 14sp, centred, with 20 dp side margins and 8 dp
 * above. A Context is kept to resolve the string.
 */
package com.cydetro.record.rate;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Rate dialog subtitle: the text for "no rating yet" (textIds[0]); the rating listener replaces it.
 */
public final class RateSubtitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public RateSubtitleStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        // The string is resolved through the Context once, so the text stays fixed until other
        // code calls setText again.
        textView.setText(this.context.getString(R.string.rate_text_low));
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        RateDimens.margins(textView, 20, 8, 20, 0);
        return Unit.INSTANCE;
    }
}
