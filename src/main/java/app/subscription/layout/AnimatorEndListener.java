/*
 * Repeats an AbsVipLayout animation a limited number of times. When the animator ends, the
 * layout's repeat counter drops by one. While the counter stays positive, the start delay is
 * applied again and the layout's pendingRunnable is posted to restart the animation. The counter
 * is kept on the layout, not in this listener.
 */
package app.subscription.layout;

import android.animation.Animator;

import com.cydetro.record.subscription.ui.AbsVipLayout;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final AbsVipLayout layout;
    /**
     * Delay applied before each restart, in milliseconds, the unit Animator.setStartDelay takes.
     */
    public final long startDelay;

    public AnimatorEndListener(AbsVipLayout absVipLayout, long j) {
        this.layout = absVipLayout;
        this.startDelay = j;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AbsVipLayout absVipLayout = this.layout;
        // Count down the remaining repeats (never below -1) and restart while any are left
        int i2 = absVipLayout.getAnimatorRepeatCount() - 1;
        if (i2 < -1) {
            i2 = -1;
        }
        absVipLayout.setAnimatorRepeatCount(i2);
        // Example: a count of 2 becomes 1 and the animation restarts; 1 becomes 0 and it stops; a
        // count already at -1 stays at -1 and nothing restarts.
        if (absVipLayout.getAnimatorRepeatCount() > 0) {
            Animator animator2 = absVipLayout.getAnimator();
            if (animator2 != null) {
                // The delay is set before the runnable is posted, so the next start waits
                // startDelay.
                animator2.setStartDelay(this.startDelay);
            }
            absVipLayout.post(absVipLayout.pendingRunnable);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
