/*
 * Lays out a test variant of the subscription screen with three full-width MaterialButtons for
 * subscribe, try-free and restore. Each is DimensionUtils.dp(60) high with DimensionUtils.dp(30)
 * side margins. The three getter overrides expose these buttons through the AbsVipLayout API,
 * which VipGuideActivity uses to bind listeners. onMeasure measures each button on its own against
 * the parent spec, and onLayout stacks them top to bottom, each starting at the previous button's
 * bottom plus its own top margin.
 */
package com.cydetro.record.subscription;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.subscription.ui.AbsVipLayout;
import com.cydetro.record.R;

public final class VipGuideTestLayout extends AbsVipLayout {
    /**
     * Returned by getTvRestore, so the restore slot is a button here rather than a plain text
     * view.
     */
    public final MaterialButton restoreButton;
    public final MaterialButton subscribeButton;
    public final MaterialButton tryFreeButton;

    @Override
    public MaterialButton getBtnSubscribe() {
        return this.subscribeButton;
    }

    @Override
    public MaterialButton getBtnTryFree() {
        return this.tryFreeButton;
    }

    @Override
    public MaterialButton getTvRestore() {
        return this.restoreButton;
    }

    public VipGuideTestLayout(Context context) {
        super(context);
        MaterialButton materialButton = new MaterialButton(context, null, R.style.VipGuideSubscribeButton);
        // One height value, DimensionUtils.dp(60), is shared by all three buttons.
        Integer height = 60;
        int i = DimensionUtils.dp(height);
        // Width -1 is MATCH_PARENT. The margins are DimensionUtils.dp(30) at each side, 0 on top
        // and DimensionUtils.dp(12) below; the other two buttons use DimensionUtils.dp(16) below.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, i);
        marginLayoutParams.setMargins(DimensionUtils.dp(30), 0, DimensionUtils.dp(30), DimensionUtils.dp(12));
        materialButton.setLayoutParams(marginLayoutParams);
        materialButton.setText("订阅");
        materialButton.setTextSize(16.0F);
        materialButton.setTextColor(Color.GRAY);
        // Gravity 17 is Gravity.CENTER. Only this button sets its gravity explicitly, and only
        // this one is built with a style argument.
        materialButton.setGravity(17);
        addView(materialButton);
        this.subscribeButton = materialButton;
        MaterialButton materialButton2 = new MaterialButton(context);
        int i2 = DimensionUtils.dp(height);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(-1, i2);
        marginLayoutParams2.setMargins(DimensionUtils.dp(30), 0, DimensionUtils.dp(30), DimensionUtils.dp(16));
        materialButton2.setLayoutParams(marginLayoutParams2);
        materialButton2.setText("试用");
        materialButton2.setTextSize(16.0F);
        materialButton2.setTextColor(Color.GRAY);
        addView(materialButton2);
        this.tryFreeButton = materialButton2;
        MaterialButton materialButton3 = new MaterialButton(context);
        int i3 = DimensionUtils.dp(height);
        ViewGroup.MarginLayoutParams marginLayoutParams3 = new ViewGroup.MarginLayoutParams(-1, i3);
        marginLayoutParams3.setMargins(DimensionUtils.dp(30), 0, DimensionUtils.dp(30), DimensionUtils.dp(16));
        materialButton3.setLayoutParams(marginLayoutParams3);
        materialButton3.setText("恢复订阅");
        materialButton3.setTextSize(16.0F);
        materialButton3.setTextColor(Color.GRAY);
        addView(materialButton3);
        this.restoreButton = materialButton3;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        View btnSubscribe = getBtnSubscribe();
        ViewGroup.LayoutParams layoutParams = btnSubscribe.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The start margin is the x offset, placed with START gravity.
        int marginStart = marginLayoutParams2 != null ? marginLayoutParams2.getMarginStart() : 0;
        ViewGroup.LayoutParams layoutParams2 = getBtnSubscribe().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // The top margin is 0, so the subscribe button sits at the very top.
        SubscriptionUtils.layoutWithGravity(btnSubscribe, marginStart, marginLayoutParams3 != null ? marginLayoutParams3.topMargin : 0, Gravity.START);
        View btnTryFree = getBtnTryFree();
        ViewGroup.LayoutParams layoutParams3 = btnTryFree.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int marginStart2 = marginLayoutParams4 != null ? marginLayoutParams4.getMarginStart() : 0;
        // This reads the subscribe button's bottom after it was placed above, so subscribe must be
        // laid out before try-free.
        int bottom = getBtnSubscribe().getBottom();
        ViewGroup.LayoutParams layoutParams4 = btnTryFree.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        // Placement uses only the previous bottom and this button's top margin, which is 0. The
        // bottom margins set in the constructor add no gap here, so the buttons touch.
        SubscriptionUtils.layoutWithGravity(btnTryFree, marginStart2, (marginLayoutParams5 != null ? marginLayoutParams5.topMargin : 0) + bottom, Gravity.START);
        View tvRestore = getTvRestore();
        ViewGroup.LayoutParams layoutParams5 = tvRestore.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
        int marginStart3 = marginLayoutParams6 != null ? marginLayoutParams6.getMarginStart() : 0;
        int bottom2 = getBtnTryFree().getBottom();
        ViewGroup.LayoutParams layoutParams6 = tvRestore.getLayoutParams();
        if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams6;
        }
        // Restore is placed the same way under try-free, which in turn depends on try-free having
        // been placed first.
        SubscriptionUtils.layoutWithGravity(tvRestore, marginStart3, (marginLayoutParams != null ? marginLayoutParams.topMargin : 0) + bottom2, Gravity.START);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // No width or height is passed as used, so each button is measured independently of the
        // others. measureChildWithMargins still subtracts each button's side margins from the
        // width it gets.
        measureChildWithMargins(getBtnSubscribe(), i, 0, i2, 0);
        measureChildWithMargins(getBtnTryFree(), i, 0, i2, 0);
        measureChildWithMargins(getTvRestore(), i, 0, i2, 0);
        setMeasuredDimension(i, i2);
    }
}
