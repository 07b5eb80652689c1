/*
 * Update listener that invalidates the given view on every animation frame, so the view redraws
 * with the animator's latest values.
 */
package app.ui.transition;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public final class ScrimInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;

   public ScrimInvalidateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      this.view.invalidate();
   }
}
