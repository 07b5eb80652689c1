/*
 * A predicate over views that returns false only for the layout's closeButton and true for any
 * other view.
 */
package com.cydetro.record.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotAnchorFilter extends Lambda implements Function1 {
    public final AudioDurationLimitedLayout layout;

    public NotAnchorFilter(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.layout.closeButton));
    }
}
