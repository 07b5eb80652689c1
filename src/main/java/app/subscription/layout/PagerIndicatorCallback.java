/*
 * Keeps a dot indicator in step with a ViewPager2 by asking for a redraw on every page selection.
 */
package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

import com.cydetro.record.widget.ViewPagerIndicator;

/**
 * Redraws the dot indicator whenever the pager selects another page; the indicator reads the
 * current page from its pager when it draws.
 */
public final class PagerIndicatorCallback extends ViewPager2.OnPageChangeCallback {
   public final ViewPagerIndicator indicator;

   public PagerIndicatorCallback(ViewPagerIndicator indicator) {
      this.indicator = indicator;
   }

   @Override
   public void onPageSelected(int position) {
      // invalidate only schedules a redraw, so the position does not need to be passed on here.
      this.indicator.invalidate();
   }
}
