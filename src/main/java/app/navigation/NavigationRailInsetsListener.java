/*
 * Adds window insets to a navigation rail's padding: the system-bar top and bottom insets when the
 * rail asks for them on that edge, and the system-window inset on the start side. The padding
 * passed in is increased in place, applied with setPaddingRelative, and the insets are returned
 * unchanged.
 */
package app.navigation;

import insets.OnApplyWindowInsetsListener;
import insets.RelativePadding;

import ui.traverse.ViewCompat;
import ui.traverse.WindowInsetsCompat;
import ui.traverse.WindowInsetsImpl;

import android.view.View;

import com.google.android.material.navigationrail.NavigationRailView;

import java.util.WeakHashMap;

public final class NavigationRailInsetsListener implements OnApplyWindowInsetsListener {
  public final NavigationRailView railView;

  public NavigationRailInsetsListener(NavigationRailView railView) {
    this.railView = railView;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
    boolean topLevel;
    // When railView.g0 is null, the rail's fitsSystemWindows decides whether the top inset is
    // added; h0 does the same below for the bottom.
    if (railView.g0 != null) {
      topLevel = railView.g0;
    } else {
      WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
      topLevel = railView.getFitsSystemWindows();
    }
    WindowInsetsImpl impl = insets.impl;
    // 7 selects the system bars insets
    if (topLevel) {
      initialPadding.top += impl.getInsets(7).top;
    }
    boolean bottomLevel;
    if (railView.h0 != null) {
      bottomLevel = railView.h0;
    } else {
      WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
      bottomLevel = railView.getFitsSystemWindows();
    }
    if (bottomLevel) {
      initialPadding.bottom += impl.getInsets(7).bottom;
    }
    WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
    // In right-to-left layout the start edge is the right side, so the right inset is added to
    // start. Example: RTL with left 0 and right 48 adds 48.
    boolean shouldRotateAndScaleWithResize = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
    int startInset = insets.getSystemWindowInsetRight();
    initialPadding.start += shouldRotateAndScaleWithResize ? startInset : systemWindowInsetLeft;
    view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
    return insets;
  }
}
