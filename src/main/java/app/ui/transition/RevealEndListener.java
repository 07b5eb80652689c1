package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import y2.i_2;
import y2.j_2;

/**
 * After the reveal animation ends, sets the c field of the reveal view's reveal info to
 * Float.MAX_VALUE.
 */
public final class RevealEndListener extends AnimatorListenerAdapter {
   public final j_2 revealView;

   public RevealEndListener(FabTransformationBehavior behavior, j_2 revealView) {
      this.revealView = revealView;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      j_2 revealView = this.revealView;
      // The info is read, changed, then set back on the view.
      i_2 revealInfo = revealView.getRevealInfo();
      revealInfo.c = Float.MAX_VALUE;
      revealView.setRevealInfo(revealInfo);
   }
}
