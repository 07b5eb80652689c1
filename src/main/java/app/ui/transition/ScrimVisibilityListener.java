/*
 * Keeps a scrim on screen for the whole animation in either direction. When entering, it becomes
 * visible (0) at the start; when leaving, it becomes invisible (4) only at the end, so it stays
 * shown until the animation finishes.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public final class ScrimVisibilityListener extends AnimatorListenerAdapter {
   public final boolean entering;
   public final View scrim;

   public ScrimVisibilityListener(FabTransformationScrimBehavior fabTransformationFabTransformationScrimBehavior, boolean entering, View scrim) {
      this.entering = entering;
      this.scrim = scrim;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      if (!this.entering) {
         this.scrim.setVisibility(4);
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      if (this.entering) {
         this.scrim.setVisibility(0);
      }
   }
}
