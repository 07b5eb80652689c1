/*
 * Builds and maintains the drawables behind a MaterialCardView: a background shape, plus a
 * foreground of ripple, foreground shape and checked-state content layer stacked in one
 * LayerDrawable. It also computes the insets and padding that keep content clear of corners and
 * compat shadows. The constructor reads the shape model and corner radius, and setShapeAppearance
 * pushes each new model to every shape drawable that exists. Corner insets from getCornerInsets
 * feed wrapWithInset, updateLayerInsets and updateContentPadding, so they follow the current shape
 * and elevation. setChecked and setContentDrawable drive the checked layer, which
 * createLayerDrawable must have added before insets or swaps can reach it.
 */
package ui.cardview;

import ripple.RippleUtils;

import compat.ViewCompat;

import shape.CornerTreatment;
import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceBuilder;
import shape.ShapeAppearanceModel;

import homeui.AnimatorUpdateDispatcher;

import com.google.android.material.R;
import animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import motion.MotionUtils;

import graphics.DrawableCompat;

import res.Styleables;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.WeakHashMap;

public final class MaterialCardHelper {
  /**
   * (1 − cos 45°)·r is how far a rounded corner's arc midpoint sits in from each edge; about
   * 0.293·r.
   */
  public static final double COS_45_DEG = Math.cos(Math.toRadians(45.0));

  /**
   * Exists only on API 28 and lower and is null otherwise; setContentDrawable falls back to it
   * when given null.
   */
  public static final ColorDrawable compatShadowColor = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

  public final MaterialCardView cardView;

  // Shape drawable used as the card's background.
  public final MaterialShapeDrawable backgroundShape;
  /**
   * Second layer of the foreground LayerDrawable, kept on the same shape model as the background.
   */
  public final MaterialShapeDrawable foregroundShape;
  public RippleDrawable rippleDrawable;

  /**
   * Interpolator and show/hide durations come from the theme, with linear and 300 ms as fallbacks.
   */
  public final TimeInterpolator interpolator;
  public final int showDuration;
  public final int hideDuration;
  /**
   * Base content padding; updateContentPadding adds the corner padding to each side.
   */
  public final Rect contentPadding = new Rect();

  // MaterialShapeDrawable that shows ripple.
  public MaterialShapeDrawable rippleShapeDrawable;

  // Layer drawable to draw ripple over the content.
  public LayerDrawable layerDrawable;

  // Drawable set as the card's foreground.
  public Drawable foregroundDrawable;

  public boolean checkable;

  // Animates the alpha of the checked layer.
  public ValueAnimator checkAnimator;

  public Drawable contentDrawable;

  public ShapeAppearanceModel shapeAppearance;
  public ColorStateList rippleColor;
  public ColorStateList strokeColorList;
  /**
   * Tint applied to the checked content drawable.
   */
  public ColorStateList borderColor;
  /**
   * Only its END and BOTTOM bits are read, in updateLayerInsets.
   */
  public int gravity;

  public int contentPaddingLeft;

  public int contentPaddingTop;
  public int contentPaddingRight;
  // When set, the card's background is left untouched.
  public boolean backgroundOverridden;

  /**
   * Checked layer visibility from 0 (hidden) to 1 (shown); the next animation starts from this
   * value.
   */
  public float animationProgress;

  /**
   * Order matters: foregroundShape must exist before setShapeAppearance so it gets the model,
   * while rippleShapeDrawable is still null and is skipped there.
   */
  public MaterialCardHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.cardView = card;

    backgroundShape = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);

    backgroundShape.initializeElevationOverlay(card.getContext());
    backgroundShape.initializeStrokeState();

    ShapeAppearanceModel shapeAppearanceModel = backgroundShape.drawableState.shapeAppearanceModel;

    ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(shapeAppearanceModel);
    TypedArray cardViewAttributes = card.getContext().obtainStyledAttributes(attrs, Styleables.MATERIAL_CARD_VIEW, defStyleAttr, 2131886364);

    // Index 3 holds the corner radius applied to all corners.
    if (cardViewAttributes.hasValue(3)) {
      shapeAppearanceBuilder.setAllCornerSizes(cardViewAttributes.getDimension(3, 0f));
    }

    foregroundShape = new MaterialShapeDrawable();
    setShapeAppearance(shapeAppearanceBuilder.build());

    interpolator = MotionUtils.resolveThemeInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    showDuration = MotionUtils.resolveThemeDuration(card.getContext(), R.attr.motionDurationShort2, 300);
    hideDuration = MotionUtils.resolveThemeDuration(card.getContext(), R.attr.motionDurationShort1, 300);
    cardViewAttributes.recycle();
  }

  /**
   * Worked numbers for radius 8: a rounded corner gives (1 − 0.7071)·8 ≈ 2.34, a cut corner 4, any
   * other treatment 0.
   */
  public static float cornerInsetFor(CornerTreatment cornerTreatment, float radius) {
    if (cornerTreatment instanceof RoundedCornerTreatment) {
      return (float) ((1 - COS_45_DEG) * radius);
    } else if (cornerTreatment instanceof CutCornerTreatment) {
      return radius / 2f;
    }
    return 0;
  }

  /**
   * Takes the largest inset over the four corners, each using its own treatment and its size
   * resolved against the background bounds, so one large corner sets the inset for all sides.
   */
  public final float getCornerInsets() {
    return Math.max(
        Math.max(
            cornerInsetFor(shapeAppearance.topLeftCorner, backgroundShape.getTopLeftCornerResolvedSize()),
            cornerInsetFor(shapeAppearance.topRightCorner, backgroundShape.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))),
        Math.max(
            cornerInsetFor(shapeAppearance.bottomRightCorner, backgroundShape.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF())),
            cornerInsetFor(shapeAppearance.bottomLeftCorner, backgroundShape.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))));
  }

  /**
   * Builds the ripple and the layer stack only once; later calls return the same LayerDrawable.
   * Layer order is ripple, foreground shape, content, and the id on index 2 lets
   * setContentDrawable replace the content layer later.
   */
  public final LayerDrawable createLayerDrawable()
  {
    if (rippleDrawable == null) {
      int[] stateSet = RippleUtils.STATE_SET;
      rippleShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleShapeDrawable);
    }
    if (layerDrawable == null) {
      layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, foregroundShape, contentDrawable});
      layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
    }
    return layerDrawable;
  }

  /**
   * Wraps the drawable in an inset drawable that adds the compat padding when the card uses it.
   */
  public final CardInsetDrawable wrapWithInset(Drawable drawable) {
    int horizontalInset = 0;
    int verticalInset = 0;

    // Without compat padding both insets stay 0. Example with a corner inset of 2.34 and max
    // elevation 4: horizontal is ceil(6.34) = 7 and vertical ceil(2.34 + 6) = 9, the vertical side
    // taking 1.5 times the elevation.
    if (cardView.getUseCompatPadding()) {
      float cornerInsets = shouldAddCornerPadding() ? getCornerInsets() : 0f;
      horizontalInset = (int) Math.ceil(cornerInsets + cardView.getMaxCardElevation());
      verticalInset = (int) Math.ceil(cornerInsets + cardView.getMaxCardElevation() * 1.5f);
    }
    return new CardInsetDrawable(this, drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
  }

  /** Positions the checked layer inside the layer drawable according to gravity, layout direction and compat padding. */
  public final void updateLayerInsets(int mMaxWidth, int mMaxHeight) {
    if (layerDrawable != null) {
      int extraLeftRightInset = 0;
      int extraTopBottomInset = 0;
      if (cardView.getUseCompatPadding()) {
        float cornerInsets = shouldAddCornerPadding() ? getCornerInsets() : 0f;
        // Twice the per-side insets of wrapWithInset; with the same example, top/bottom is
        // ceil(16.68) = 17 and left/right ceil(12.68) = 13.
        extraTopBottomInset = (int) Math.ceil(2 * (cornerInsets + cardView.getMaxCardElevation() * 1.5f));
        extraLeftRightInset = (int) Math.ceil(2 * (cornerInsets + cardView.getMaxCardElevation()));
      }

      // Example with width 200, both content paddings 10, no extra inset and END gravity: left is
      // 180 and right 10; without END, left is 10 and right 180.
      int left = (gravity & Gravity.END) == Gravity.END ? mMaxWidth - contentPaddingLeft - contentPaddingRight - extraLeftRightInset : contentPaddingLeft;
      int bottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? contentPaddingLeft : mMaxHeight - contentPaddingLeft - contentPaddingRight - extraTopBottomInset;
      int right = (gravity & Gravity.END) == Gravity.END ? contentPaddingLeft : mMaxWidth - contentPaddingLeft - contentPaddingRight - extraLeftRightInset;
      int top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? mMaxHeight - contentPaddingLeft - contentPaddingRight - extraTopBottomInset : contentPaddingLeft;
      WeakHashMap viewMap = ViewCompat.viewMap;
      // In right-to-left layouts the left and right insets trade places, so END tracks the layout
      // direction.
      if (cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        int swapped = right;
        right = left;
        left = swapped;
      }
      // Index 2 is the content layer added by createLayerDrawable.
      layerDrawable.setLayerInset(2, left, top, right, bottom);
    }
  }

  // Shows or hides the checked layer, optionally animated.
  public final void setChecked(boolean checked, boolean animate) {
    Drawable contentDrawable = this.contentDrawable;
    if (contentDrawable != null) {
      if (animate) {
        float checkedValue = checked ? 1f : 0f;
        float uncheckedValue = checked ? 1 - animationProgress : animationProgress;

        // Cancelling first keeps two animators from writing progress at the same time.
        if (checkAnimator != null) {
          checkAnimator.cancel();
          checkAnimator = null;
        }
        checkAnimator = ValueAnimator.ofFloat(animationProgress, checkedValue);
        checkAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 6));
        checkAnimator.setInterpolator(interpolator);
        checkAnimator.setDuration((long) ((checked ? showDuration : hideDuration) * uncheckedValue));
        checkAnimator.start();
      } else {
        // Without animation the alpha and stored progress jump straight to the end value.
        contentDrawable.setAlpha(checked ? 255 : 0);
        animationProgress = checked ? 1f : 0f;
      }
    }
  }

  public final void setContentDrawable(Drawable drawable) {
    if (drawable != null) {
      // Mutating keeps the tint from reaching other users of the same drawable's shared state.
      contentDrawable = drawable.mutate();
      DrawableCompat.setTintList(contentDrawable, borderColor);
      // Brings the new drawable's alpha in line with the card's current checked state.
      setChecked(cardView.checked, false);
    } else
      contentDrawable = compatShadowColor;

    LayerDrawable layerDrawable = this.layerDrawable;
    if (layerDrawable != null) {
      // Only takes effect once createLayerDrawable has built the layer stack.
      layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, contentDrawable);
    }
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;
    backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    // Compat shadow drawing is turned on only for shapes that are not a plain rounded rect.
    backgroundShape.compatShadowEnabled = !backgroundShape.isRoundRect();
    // The null checks let this run from the constructor before the ripple shape exists.
    if (foregroundShape != null) foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    if (rippleShapeDrawable != null) rippleShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
  }

  /** Returns whether to add padding for {@link MaterialCardView#setPreventCornerOverlap(boolean)}. */
  public final boolean shouldAddCornerPadding() {
    // Needs all three: prevent-corner-overlap, a round-rect background and compat padding.
    return cardView.getPreventCornerOverlap() && backgroundShape.isRoundRect() && cardView.getUseCompatPadding();
  }

  public final void updateContentPadding() {
    // Example: cut corners of radius 8 give a corner inset of 4; with prevent-corner-overlap on
    // and compat padding off nothing is subtracted, so 4 px is added to every side of
    // contentPadding.
    float cornerPadding = cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect() || shouldAddCornerPadding() ? getCornerInsets() : 0f;
    // With compat padding, the rounded inset of the card radius is removed, since that space is
    // already reserved; the result is truncated to whole pixels below.
    float padding = cornerPadding - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding() ? (float) ((1 - COS_45_DEG) * cardView.getCardViewRadius()) : 0f);
    int userSetPadding = (int) padding;
    Rect contentPadding = this.contentPadding;
    cardView.mContentPadding.set(contentPadding.left + userSetPadding, contentPadding.top + userSetPadding, contentPadding.right + userSetPadding, contentPadding.bottom + userSetPadding);
    // Re-applies the card's padding so the new content padding takes effect.
    CardView.IMPL.updatePadding(cardView.mCardViewDelegate);
  }

  public final void updateBackground() {
    if (!backgroundOverridden) {
      // An overridden background is left alone, but the foreground below is replaced on every
      // call.
      cardView.setBackgroundInternal(wrapWithInset(backgroundShape));
    }
    cardView.setForeground(wrapWithInset(foregroundDrawable));
  }
}
