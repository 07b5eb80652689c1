/*
 * Creates a new animator that spins the VerifyCodeLayout's refreshIcon one full turn every 400 ms
 * at constant speed, the same setup FetchCodeRotateAnimator uses for sendCodeButton.
 */
package app.login;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;

public final class RotateAnimatorFactory extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
    public final VerifyCodeLayout layout;

    public RotateAnimatorFactory(VerifyCodeLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final ObjectAnimator invoke() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this.layout
            .refreshIcon, "rotation", new float[] {
            0f, 360f });
        anim.setDuration(400L);
        anim.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE; the animator is returned unstarted and, once started, runs
        // until its owner cancels or ends it.
        anim.setRepeatCount(-1);
        return anim;
    }
}
