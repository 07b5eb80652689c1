/*
 * Stateless shared styler for the dialog title. It reuses the share_card_title string resource,
 * not a rate-specific one.
 */
package com.cydetro.record.rate;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rate dialog title: one bold centred 18sp line.
 */
public final class RateTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final RateTitleStyle INSTANCE = new RateTitleStyle();

    public RateTitleStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.share_card_title);
        textView.setTextSize(18.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        // Margins are 20 dp on both sides and 12 dp on top, the largest top margin among the
        // dialog's text lines.
        RateDimens.margins(textView, 20, 12, 20, 0);
        return Unit.INSTANCE;
    }
}
