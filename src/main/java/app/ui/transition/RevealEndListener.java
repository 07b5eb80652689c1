/*
 * Animator listener that opens the reveal fully once the animation ends, by setting the reveal
 * radius to Float.MAX_VALUE, which is larger than any view, so no part stays clipped. The reveal
 * info is read, changed and written back, because setRevealInfo is the call that applies it.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealEndListener extends AnimatorListenerAdapter {
   public final CircularRevealWidget revealView;

   public RevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
      this.revealView = revealView;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      CircularRevealWidget revealView = this.revealView;
      RevealInfo revealInfo = revealView.getRevealInfo();
      revealInfo.radius = Float.MAX_VALUE;
      revealView.setRevealInfo(revealInfo);
   }
}
