/*
 * One-shot detach listener. When the view leaves its window it removes itself, removes any pending
 * posts of the runnable from the pager, and unregisters the page callback, so nothing fires on a
 * detached pager.
 */
package app.subscription.layout;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoScrollDetachListener implements OnAttachStateChangeListener {
   public final View view;
   public final ViewPager2 pager;
   public final Runnable runnable;
   public final PagerPageCallback listener;

   public AutoScrollDetachListener(View view, ViewPager2 pager, Runnable runnable, PagerPageCallback listener) {
      this.view = view;
      this.pager = pager;
      this.runnable = runnable;
      this.listener = listener;
   }

   @Override
   public void onViewAttachedToWindow(View attachedView) {
   }

   @Override
   public void onViewDetachedFromWindow(View detachedView) {
      // Because it removes itself, a later re-attach gets no cleanup unless a new listener is
      // added.
      this.view.removeOnAttachStateChangeListener(this);
      this.pager.removeCallbacks(this.runnable);
      this.pager.unregisterOnPageChangeCallback(this.listener);
   }
}
