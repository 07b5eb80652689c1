package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Runnable autoScrollTask;
    public final ViewPager2 pager;

    public PagerPageCallback(ViewPager2 viewPager2, Runnable runnable) {
        this.pager = viewPager2;
        this.autoScrollTask = runnable;
    }

    // State 1 means the user started dragging, so auto-scroll is paused.
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 1) {
            this.pager.removeCallbacks(this.autoScrollTask);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // postDelayed adds a run without removing earlier ones; only the drag check above clears
        // them.
        this.pager.postDelayed(this.autoScrollTask, 3000L);
    }
}
