package app.subscription.layout;

import android.animation.Animator;

import com.cydetro.record.subscription.ui.AbsVipLayout;

public final class VipLayoutDelayedTask implements Runnable {
    public final int mode;
    public final AbsVipLayout layout;

    public VipLayoutDelayedTask(AbsVipLayout absVipLayout, int i2) {
        this.mode = i2;
        this.layout = absVipLayout;
    }

    @Override
    public final void run() {
        AbsVipLayout layout = this.layout;
        switch (this.mode) {
            case 0:
                // Defer once more to the message queue, then start the animator
                layout.post(new VipLayoutDelayedTask(layout, 1));
                return;
            default:
                // The animator is looked up when the task runs, so if it has been cleared in the
                // meantime nothing starts.
                Animator animator = layout.getAnimator();
                if (animator != null) {
                    animator.start();
                }
                return;
        }
    }
}
