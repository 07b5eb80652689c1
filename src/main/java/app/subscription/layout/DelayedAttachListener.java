/*
 * One-shot attach listener for an AutoScrollPageCallback. On its first attach it removes itself,
 * then either drops the runnable and callback from the pager at once or registers a
 * DetachCleanupListener built from the same pager, runnable and callback.
 */
package app.subscription.layout;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import androidx.viewpager2.widget.ViewPager2;

public final class DelayedAttachListener implements OnAttachStateChangeListener {
   public final View view;
   public final ViewPager2 pager;
   public final Runnable runnable;
   public final AutoScrollPageCallback listener;

   public DelayedAttachListener(View view, ViewPager2 pager, Runnable runnable, AutoScrollPageCallback listener) {
      this.view = view;
      this.pager = pager;
      this.runnable = runnable;
      this.listener = listener;
   }

   @Override
   public void onViewAttachedToWindow(View attachedView) {
      // Removing itself before doing anything else makes the handoff happen at most once per
      // listener.
      this.view.removeOnAttachStateChangeListener(this);
      ViewPager2 pager = this.pager;
      // The view and the pager may be different objects; if the pager is not attached, cleanup
      // happens right away.
      if (!pager.isAttachedToWindow()) {
         pager.removeCallbacks(this.runnable);
         pager.unregisterOnPageChangeCallback(this.listener);
      } else {
         pager.addOnAttachStateChangeListener(new DetachCleanupListener(this.pager, this.pager, this.runnable, this.listener));
      }

   }

   @Override
   public void onViewDetachedFromWindow(View detachedView) {
   }
}
