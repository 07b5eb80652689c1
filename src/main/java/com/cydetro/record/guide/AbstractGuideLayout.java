/*
 * Base layout for guide screens that creates a full-width, 54dp-tall continue button and lays it
 * out at the bottom, centered horizontally.
 */
package com.cydetro.record.guide;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.widget.LifecycleViewGroup;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import app.util.DimensionUtils;

import onboarding.GuideStartButtonStyle;

public class AbstractGuideLayout extends LifecycleViewGroup {
    public final MaterialButton btnContinue;

    public AbstractGuideLayout(Context context) {
        super(context);
        this.btnContinue = ViewFactory.materialButton(this, -1, DimensionUtils.dpToPx(54), new GuideStartButtonStyle(context), 4);
    }

    public final MaterialButton getBtnContinue() {
        return this.btnContinue;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        MaterialButton materialButton = this.btnContinue;
        // The top is the height minus the button height, then raised by its bottom margin. For
        // example, a height of 2000, a 150-pixel button and a 60-pixel margin put the top at 1790.
        int top = (b - t) - materialButton.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = materialButton.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        SubscriptionUtils.layoutWithGravity(materialButton, 0, top - (params != null ? params.bottomMargin : 0), 1);
    }
}
