/*
 * One-shot attach listener that hands the pager off to detach cleanup. On its first attach it
 * removes itself, then either drops the runnable and page callback at once or registers an
 * AutoScrollDetachListener to do so later. Detach events before that first attach are ignored.
 */
package app.subscription.layout;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoScrollAttachListener implements OnAttachStateChangeListener {
   public final View view;
   public final ViewPager2 pager;
   public final Runnable runnable;
   public final PagerPageCallback listener;

   public AutoScrollAttachListener(View view, ViewPager2 pager, Runnable runnable, PagerPageCallback listener) {
      this.view = view;
      this.pager = pager;
      this.runnable = runnable;
      this.listener = listener;
   }

   @Override
   public void onViewAttachedToWindow(View attachedView) {
      // Removing itself first stops it from running again on later attaches.
      this.view.removeOnAttachStateChangeListener(this);
      ViewPager2 pager = this.pager;
      // The listened view and the pager can differ, so the pager is checked again here.
      if (!pager.isAttachedToWindow()) {
         pager.removeCallbacks(this.runnable);
         pager.unregisterOnPageChangeCallback(this.listener);
      } else {
         pager.addOnAttachStateChangeListener(new AutoScrollDetachListener(this.pager, this.pager, this.runnable, this.listener));
      }

   }

   @Override
   public void onViewDetachedFromWindow(View detachedView) {
   }
}
