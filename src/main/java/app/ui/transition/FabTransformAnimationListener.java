/*
 * Swaps visibility between a fab and the child view it transforms into. When entering, the
 * animation start makes the fab visible and hides the child at zero alpha; when leaving, the
 * animation end hides the fab and shows the child fully opaque. Visibility 0 is VISIBLE, and 4 is
 * INVISIBLE, which still keeps the view's layout space.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public final class FabTransformAnimationListener extends AnimatorListenerAdapter {
   public final View child;
   public final boolean entering;
   public final View fab;

   public FabTransformAnimationListener(FabTransformationBehavior fabTransformationBehavior, boolean entering, View fab, View child) {
      this.entering = entering;
      this.fab = fab;
      this.child = child;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (!this.entering) {
         this.fab.setVisibility(4);
         this.child.setAlpha(1.0F);
         this.child.setVisibility(0);
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      if (this.entering) {
         this.fab.setVisibility(0);
         this.child.setAlpha(0.0F);
         this.child.setVisibility(4);
      }
   }
}
