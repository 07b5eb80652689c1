/*
 * Tears down a pager's auto-scroll when the watched view leaves the window: it cancels the pending
 * runnable on the pager and unregisters the page-change callback. PagerSetup installs it when the
 * pager is already attached.
 */
package app.subscription.layout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 视图分离清理监听器，负责在视图分离时清理自动播放任务和监听回调。
 */
public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final ViewPager2 pager;
    public final Runnable runnable;
    public final AutoScrollPageCallback listener;
    public final View view;

    public DetachCleanupListener(View view, ViewPager2 pager, Runnable runnable, AutoScrollPageCallback listener) {
        this.view = view;
        this.pager = pager;
        this.runnable = runnable;
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // No-op: cleanup only required on detach.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removing itself first makes the cleanup run once; it unregisters from the stored view,
        // not the argument.
        this.view.removeOnAttachStateChangeListener(this);
        this.pager.removeCallbacks(this.runnable);
        this.pager.unregisterOnPageChangeCallback(this.listener);
    }
}
