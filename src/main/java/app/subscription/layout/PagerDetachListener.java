/*
 * One-shot listener for the pager leaving its window. It unregisters itself, drops any pending
 * auto-scroll runnable and unregisters the PagerAutoScroller. AliPayPagerSetup or
 * PagerAttachListener adds it once the pager is attached.
 */
package app.subscription.layout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDetachListener implements View.OnAttachStateChangeListener {

    public final View observedView;

    public final ViewPager2 pager;

    public final Runnable runnable;

    public final PagerAutoScroller callback;

    public PagerDetachListener(View view, ViewPager2 viewPager2, Runnable runnable, PagerAutoScroller pagerAutoScroller) {
        this.observedView = view;
        this.pager = viewPager2;
        this.runnable = runnable;
        this.callback = pagerAutoScroller;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Self-removal keeps it from acting on a later detach. Nothing here re-registers the
        // callback if the pager attaches again.
        this.observedView.removeOnAttachStateChangeListener(this);
        Runnable runnable = this.runnable;
        ViewPager2 viewPager2 = this.pager;
        // removeCallbacks drops every queued post of this runnable, so none fires after detach.
        viewPager2.removeCallbacks(runnable);
        viewPager2.unregisterOnPageChangeCallback(this.callback);
    }
}
