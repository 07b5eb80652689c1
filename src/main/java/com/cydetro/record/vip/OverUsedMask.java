/*
 * A ViewGroup that covers its area with a styled backdrop view and places an upgrade button at the
 * bottom, above the button's bottom margin. The button's size and margins depend on orientation
 * and are reapplied on every configuration change. onMeasure sizes both children and onLayout
 * positions the button upward from the bottom edge.
 */
package com.cydetro.record.vip;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.jvm.internal.Intrinsics;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.export.ui.VipButtonStyler;
import app.export.ui.ExportViewStyler;

import app.subscription.SubsExperiment;

@SuppressLint("ViewConstructor")
public final class OverUsedMask extends ViewGroup {
	
	public final MaterialButton upgradeButton;
	
	public OverUsedMask(final SubsExperiment scenario, final Context context) {
		super(context);
		
		Intrinsics.checkNotNullParameter(scenario, "scenario");
		Intrinsics.checkNotNullParameter(context, "context");
		
		// maskView's field initializer runs right after super(context) and before this line, so
		// the backdrop already exists when the button is created.
		this.upgradeButton = ViewFactory.materialButton(this, -1, app.util.DimensionUtils.dp(
			60), new VipButtonStyler(context, scenario), 4);
		this.updateButtonLayout();
	}
	
	public final View maskView = ViewFactory.view(this, -1, -1, ExportViewStyler.INSTANCE);
	
	public final void updateButtonLayout() {
		View button = this.upgradeButton;
		// In landscape the width is fixed at 500dp; in portrait it is -1 (MATCH_PARENT). The
		// height is 60dp in both cases.
		int width = ViewFactory.isLandscape(button) ? app.util.DimensionUtils.dp(Integer.valueOf(500)) : -1;
		int height = app.util.DimensionUtils.dp(60);
		button.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height)); //  new LayoutParams(横向宽度, 纵向宽度)
		// The bottom margin is 16dp in landscape and 60dp in portrait; the side margins are always
		// 32dp.
		int bottomMargin = app.util.DimensionUtils.dp(ViewFactory.isLandscape(button) ? Integer.valueOf(16) : Integer.valueOf(60));
		SubscriptionUtils.setMargins(button, app.util.DimensionUtils.dp(32), 0, app.util.DimensionUtils.dp(32), bottomMargin, 2);
	}
	
	// 横屏、竖屏切换的时候
	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		this.updateButtonLayout();
	}
	
	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		SubscriptionUtils.layoutAt(maskView, 0, 0);
		final View button = this.upgradeButton;
		// The button's top is its measured height plus its bottom margin up from the bottom edge,
		// e.g. height 800, button 180 and margin 180 give 800-180-180=440.
		final int actionY = b - t - button.getMeasuredHeight();
		final ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
		final MarginLayoutParams params;
		if (layoutParams instanceof MarginLayoutParams) {
			params = (MarginLayoutParams) layoutParams;
		} else {
			params = null;
		}
		
		int actionBottom;
		if (params != null) {
			actionBottom = params.bottomMargin;
		} else {
			actionBottom = 0;
		}
		
		SubscriptionUtils.layoutWithGravity(button, 0, actionY - actionBottom, 1);
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// maskView gets the full specs, while the button is measured with its margins taken out of
		// the available space.
		this.measureChild(maskView, widthMeasureSpec, heightMeasureSpec);
		
		this.measureChildWithMargins(
			this.upgradeButton, widthMeasureSpec, 0, heightMeasureSpec, 0);
		
		this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}
}
