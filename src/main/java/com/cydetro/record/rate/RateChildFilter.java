/*
 * Predicate that returns true for every child except the two rate buttons, compared by reference,
 * so that onMeasure can measure the rest first.
 */
package com.cydetro.record.rate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * onMeasure filter of RateLayout: every child except the two buttons, which are measured at half width afterwards.
 */
public final class RateChildFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final RateLayout layout;

    public RateChildFilter(RateLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Boolean invoke(Object p1) {
        View view = (View) p1;
        // The buttons are read at call time, so they must be assigned before the layout measures.
        return view != this.layout.buttonLeft && view != this.layout.buttonRight;
    }
}
