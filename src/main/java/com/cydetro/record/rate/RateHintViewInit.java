/*
 * Gives the hint view its hand image and starts an endless sliding animation. The animator is
 * stored on the layout so that a later rating can stop it.
 */
package com.cydetro.record.rate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The 34dp hint beside the rating bar: a pointer that slides back and forth until a star is tapped (RatingChangeHandler stops it).
 */
public final class RateHintViewInit extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RateLayout layout;

    public RateHintViewInit(RateLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object p1) {
        View view = (View) p1;
        view.setBackgroundResource(R.drawable.ic_rate_hand);
        // Slides from the view's own place to 20 dp left; the int pixel value is negated and
        // widened to float for the animator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, -RateDimens.dp(view, 20));
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE repeats makes each 800 ms pass run in the opposite direction, so
        // the hand swings back and forth.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        this.layout.animator = animator;
        return Unit.INSTANCE;
    }
}
