package app.login;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import app.function.DismissCallback;
import app.util.Lambda;
import com.cydetro.record.login.FetchCodeLayout;

/**
 * Builds an unstarted, endlessly repeating 400 ms full-turn spin for the refresh icon. The caller
 * must cancel it.
 */
public final class FetchCodeRotateAnimator extends Lambda implements DismissCallback {
    public final FetchCodeLayout layout;

    public FetchCodeRotateAnimator(FetchCodeLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this.layout
            .refreshIcon, "rotation", new float[] {
            0f, 360f });
        anim.setDuration(400L);
        anim.setInterpolator(new LinearInterpolator());
        // -1 is INFINITE.
        anim.setRepeatCount(-1);
        return anim;
    }
}
