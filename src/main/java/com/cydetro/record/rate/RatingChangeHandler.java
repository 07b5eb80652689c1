/*
 * Turns a star choice into edits of the shared RateLayout and a fresh layout pass; the handler
 * keeps no state beyond that layout.
 */
package com.cydetro.record.rate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Star tap on the rate dialog: rating i (0 = first star) shows textIds[i + 1] and iconIds[i + 1], stops the hint animation and switches to the expanded layout.
 */
public final class RatingChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RateLayout layout;

    public RatingChangeHandler(RateLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        // The arrays need one more entry than the highest star index: star 4 reads index 5.
        int index = ((Number) p1).intValue() + 1;
        RateLayout layout = this.layout;
        layout.subtitle.setText(layout.textIds[index]);
        layout.icon.setImageResource(layout.iconIds[index]);
        if (layout.animator != null) {
            layout.animator.cancel();
        }
        layout.extraView.setVisibility(View.GONE);
        layout.orientation = 1;
        // Needed so the new orientation and the hidden view take effect.
        layout.requestLayout();
        return Unit.INSTANCE;
    }
}
