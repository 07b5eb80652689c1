/*
 * Makes the left rate button a centred 16sp cancel label whose click invokes the layout's dismiss
 * callback.
 */
package com.cydetro.record.rate;

import android.view.Gravity;
import android.widget.TextView;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Left button of the expanded rate dialog: closes the dialog through its dismiss callback.
 */
public final class RateLaterButtonStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RateLayout layout;

    public RateLaterButtonStyle(RateLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.dialog_cancel);
        textView.setTextSize(16.0f);
        textView.setGravity(Gravity.CENTER);
        // The 8 dp right margin pairs with the 8 dp left margin of the rate-now button.
        RateDimens.margins(textView, 16, 16, 8, 16);
        // The callback is read from the layout at click time, so it can be assigned after styling
        // and still work.
        textView.setOnClickListener(view -> this.layout.dismissCallback.invoke());
        return Unit.INSTANCE;
    }
}
