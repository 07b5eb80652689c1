/*
 * One-shot pre-draw hook that unregisters itself first so it runs only once. When the behavior's
 * field a equals the target id, it calls s with the child, the view and the child's n0.b value.
 * Returning false cancels drawing for the current frame, and the child must be a
 * FloatingActionButton because it is cast to one.
 */
package app.ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class FabTransformPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final D2.a_2 child;
   public final ExpandableBehavior behavior;
   public final View view;
   public final int targetId;

   public FabTransformPreDrawListener(ExpandableBehavior behavior, View view, int targetId, D2.a_2 child) {
      this.behavior = behavior;
      this.view = view;
      this.targetId = targetId;
      this.child = child;
   }

   @Override
   public final boolean onPreDraw() {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      if (this.behavior.a == this.targetId) {
      	View fab = (View) this.child;
         this.behavior.s((View) this.child, this.view, ((FloatingActionButton)fab).n0.b, false);
      }
      return false;
   }
}
