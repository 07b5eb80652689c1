/*
 * Builds, but does not start, a half-second float animation for the bottom layout that runs from
 * the gap between its measured height and its peek height down to zero, with update and state
 * listeners attached.
 */
package homeui;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import free.talent.transcribe.BottomMoreLayout;

public final class PeekAnimatorFactory extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
    public final BottomMoreLayout layout;

    public PeekAnimatorFactory(BottomMoreLayout bottomMoreLayout) {
        super(0);
        this.layout = bottomMoreLayout;
    }

    @Override
    public final ValueAnimator invoke() {


        BottomMoreLayout bottomMoreLayout = this.layout;
        // E.g. a measured height of 900 px and a peek height of 300 px give values running from
        // 600 down to 0.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(bottomMoreLayout.getMeasuredHeight() - bottomMoreLayout.getPeekHeight(), 0.0f);
        ofFloat.setDuration(500L);
        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(bottomMoreLayout, 0));
        ofFloat.addListener(new AnimatorStateListener(bottomMoreLayout, bottomMoreLayout));
        return ofFloat;
    }
}
