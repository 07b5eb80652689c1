/*
 * Page callback that posts the runnable 3 seconds after each page selection and cancels any
 * pending post when the user starts dragging.
 */
package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoScrollPageCallback extends ViewPager2.OnPageChangeCallback {
   public final ViewPager2 pager;
   public final Runnable runnable;

   public AutoScrollPageCallback(ViewPager2 pager, Runnable runnable) {
      super();
      this.pager = pager;
      this.runnable = runnable;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      // state 1: the user started dragging, so the pending auto-scroll is cancelled
      if (state == 1) {
         this.pager.removeCallbacks(this.runnable);
      }

   }

   @Override
   public void onPageSelected(int position) {
      // Each selection posts another 3000 ms delay; the same runnable posted twice runs twice
      // unless it is removed.
      this.pager.postDelayed(this.runnable, 3000L);
   }
}
