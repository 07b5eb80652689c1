/*
 * Shows an overlay drawable on a circular-reveal view only while an animation runs. The overlay is
 * attached at the start and cleared to null at the end, so the view has no overlay afterwards, and
 * the same drawable instance is reused on every run.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealOverlayListener extends AnimatorListenerAdapter {
   public final Drawable overlay;
   public final CircularRevealWidget revealView;

   public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlay) {
      this.revealView = revealView;
      this.overlay = overlay;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.revealView.setCircularRevealOverlayDrawable((Drawable)null);
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      this.revealView.setCircularRevealOverlayDrawable(this.overlay);
   }
}
