/*
 * Animator listener that sets the field b of the given ExpandableTransformationBehavior back to
 * null when an animation ends; nothing happens when the animation starts.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorResetListener extends AnimatorListenerAdapter {
	public final ExpandableTransformationBehavior behavior;
	
   public BehaviorResetListener(ExpandableTransformationBehavior behavior) {
      super();
      this.behavior = behavior;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.behavior.b = null;
   }
}
