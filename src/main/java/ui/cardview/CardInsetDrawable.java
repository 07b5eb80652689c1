/*
 * Inset wrapper the card helper puts around its background and foreground drawables. It reports -1
 * for minimum width and height and returns false from getPadding, so the insets only move where
 * the wrapped drawable is drawn and add no padding or minimum size to the card view; the helper
 * argument is not stored.
 */
package ui.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** Inset drawable that reports neither a minimum size nor any padding. */
public final class CardInsetDrawable extends InsetDrawable {

  public CardInsetDrawable(MaterialCardHelper cardHelper, Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
    super(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  @Override
  public final int getMinimumHeight() {
    return -1;
  }

  @Override
  public final int getMinimumWidth() {
    return -1;
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return false;
  }
}
