/*
 * Page-change callback that drives auto-advance. Each page selection schedules the runnable on the
 * pager 3000 ms later, and the start of a drag cancels any pending run.
 */
package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAutoScroller extends ViewPager2.OnPageChangeCallback {

    public final ViewPager2 pager;

    public final Runnable runnable;

    public PagerAutoScroller(ViewPager2 viewPager2, Runnable runnable) {
        this.pager = viewPager2;
        this.runnable = runnable;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        // 1 is ViewPager2.SCROLL_STATE_DRAGGING. Cancelling on drag start stops a queued run from
        // firing while the user scrolls by hand.
        if (state == 1) {
            this.pager.removeCallbacks(this.runnable);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        this.pager.postDelayed(this.runnable, 3000L);
    }
}
