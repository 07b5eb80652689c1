/*
 * One-shot listener that waits for an observed view to attach, then unregisters itself. If the
 * pager is attached by then, it passes the pager's same runnable and page callback to a new
 * PagerDetachListener. If the pager is already detached again, it removes the pending runnable and
 * unregisters the callback at once.
 */
package app.subscription.layout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAttachListener implements View.OnAttachStateChangeListener {

    public final View observedView;

    public final ViewPager2 pager;

    public final Runnable runnable;

    public final PagerAutoScroller callback;

    public PagerAttachListener(View view, ViewPager2 viewPager2, Runnable runnable, PagerAutoScroller pagerAutoScroller) {
        this.observedView = view;
        this.pager = viewPager2;
        this.runnable = runnable;
        this.callback = pagerAutoScroller;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removed first, so a later reattach does not add a second PagerDetachListener for the
        // same pager.
        this.observedView.removeOnAttachStateChangeListener(this);
        ViewPager2 viewPager2 = this.pager;
        // Rechecked because the attach event concerns observedView, while cleanup must follow the
        // pager's own state.
        if (!viewPager2.isAttachedToWindow()) {
            viewPager2.removeCallbacks(this.runnable);
            viewPager2.unregisterOnPageChangeCallback(this.callback);
        } else {
            viewPager2.addOnAttachStateChangeListener(new PagerDetachListener(viewPager2, viewPager2, this.runnable, this.callback));
        }
    }

    /**
     * Nothing to do on detach: this listener only reacts to the first attach.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
