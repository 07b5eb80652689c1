/*
 * Builds a fresh animator that spins the FetchCodeLayout's sendCodeButton through full turns, one
 * turn every 400 ms at constant speed, with no end.
 */
package app.login;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.FetchCodeLayout;

public final class FetchCodeRotateAnimator extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
    public final FetchCodeLayout layout;

    public FetchCodeRotateAnimator(FetchCodeLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final ObjectAnimator invoke() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this.layout
            .sendCodeButton, "rotation", new float[] {
            0f, 360f });
        anim.setDuration(400L);
        anim.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE; the animator is returned unstarted, and once started only
        // a cancel or end call from its owner stops the spin.
        anim.setRepeatCount(-1);
        return anim;
    }
}
