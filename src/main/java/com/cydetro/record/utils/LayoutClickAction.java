/*
 * A click handler that ignores its argument and runs the layout's dismissCallback, so clicking the
 * bound view closes the layout.
 */
package com.cydetro.record.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LayoutClickAction extends Lambda implements Function1 {
    public final AudioDurationLimitedLayout layout;

    public LayoutClickAction(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
