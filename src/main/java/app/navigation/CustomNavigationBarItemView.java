package app.navigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class CustomNavigationBarItemView extends NavigationBarItemView {

  public CustomNavigationBarItemView(Context context) {
super(context);
  }

  @Override
  public final int getItemLayoutResId() {
    return 2131492951;
  }

  @Override
  public final int getItemDefaultMarginResId() {
    return 2131165877;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // With no height limit from the parent, the measured height is only ever raised to the spec
    // size: measured 40 with size 56 becomes 56.
    if (heightMode == MeasureSpec.UNSPECIFIED) {
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int measuredHeight = Math.max(getMeasuredHeight(), heightSize);
      setMeasuredDimension(getMeasuredWidthAndState(), measuredHeight);
    }
  }
}
