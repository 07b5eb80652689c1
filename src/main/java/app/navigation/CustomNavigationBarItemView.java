/*
 * A navigation bar item view that uses the rail item layout and rail margin, and, when the parent
 * puts no limit on height, raises its measured height to at least the size carried in the height
 * spec while keeping the superclass's measured width and state.
 */
package app.navigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;
import com.cydetro.record.R;

public final class CustomNavigationBarItemView extends NavigationBarItemView {

  public CustomNavigationBarItemView(Context context) {
super(context);
  }

  @Override
  public final int getItemLayoutResId() {
    return R.layout.mtrl_navigation_rail_item;
  }

  @Override
  public final int getItemDefaultMarginResId() {
    return R.dimen.mtrl_navigation_rail_margin;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // Only an UNSPECIFIED height spec is adjusted; EXACTLY and AT_MOST keep the superclass result.
    // Example: measured 56px with spec size 80 gives 80.
    if (heightMode == MeasureSpec.UNSPECIFIED) {
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int measuredHeight = Math.max(getMeasuredHeight(), heightSize);
      setMeasuredDimension(getMeasuredWidthAndState(), measuredHeight);
    }
  }
}
