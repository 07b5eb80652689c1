/*
 * Builds a card with a title, a close icon, an illustration and an action button, each styled by a
 * styler object, and stacks them by hand. The constructor creates the children, then refreshLayout
 * sets the sizes and margins that depend on orientation, and configuration changes apply them
 * again. onMeasure sums the stacked children's heights and onLayout places each child below the
 * previous child's bottom, so measuring has to finish before layout, which is the order Android
 * already uses.
 */
package com.cydetro.record.vip;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function0;

import audio.limit.FileQuota;

import app.util.DimensionUtils;

import factory.ViewFactory;

import app.billing.util.SubscriptionUtils;



import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.export.ui.NoOpAction;
import app.export.ui.TimeLimitedButtonStyler;
import app.export.ui.TimeLimitedCloseIconStyler;
import app.export.ui.IconImageStyler;
import app.export.ui.TimeLimitedTextStyler;

import java.util.Iterator;

public final class TimeLimitedLayout extends ViewGroup {

    public final AppCompatTextView titleText;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView illustrationView;
    public final MaterialButton actionButton;
    /**
     * Starts as the shared no-op action so it can be invoked before setDismissCallback is ever
     * called; setDismissCallback replaces it outright.
     */
    public Function0 dismissCallback;
    /**
     * True only when FileQuota reports a strictly positive monthly remainder; zero or a negative
     * value gives false. It is read once at construction, so later quota changes are not
     * reflected.
     */
    public final boolean hasTimeRemaining;

    public TimeLimitedLayout(Context context) {
        super(context);
        this.dismissCallback = NoOpAction.instance;
        this.hasTimeRemaining = !(FileQuota.getMonthRemaining() <= 0);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the illustration's 175dp height below is
        // overwritten at once by refreshLayout.
        this.titleText = ViewFactory.createTextView(this, -1, -2, new TimeLimitedTextStyler(this, context), 4);
        this.closeButton = ViewFactory.createImageView(this, 0, 0, new TimeLimitedCloseIconStyler(this), 7);
        this.illustrationView = ViewFactory.createImageView(this, -1, DimensionUtils.dp(175), IconImageStyler.instance, 4);
        this.actionButton = ViewFactory.createButton(this, 0, 0, new TimeLimitedButtonStyler(this, context), 7);

        // Runs once here so the first measure pass already sees the sizes for the current
        // orientation.
        refreshLayout();
    }

    // Landscape uses a shorter illustration and wider horizontal button margins.
    public final void refreshLayout() {
        int dp;
        boolean isLandscape = ViewFactory.isLandscape(this);
        MaterialButton materialButton = this.actionButton;
        AppCompatImageView appCompatImageView = this.illustrationView;
        if (!isLandscape) {
            dp = DimensionUtils.dp(175);
            // A freshly built MarginLayoutParams has zero margins, so the margins must be applied
            // after setLayoutParams, never before, or they would be lost.
            appCompatImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, dp));
            SubscriptionUtils.setMarginsDefault(appCompatImageView, DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(16), 0, 8);
            SubscriptionUtils.setMargins(materialButton, DimensionUtils.dp(16), DimensionUtils.dp(30), DimensionUtils.dp(16), DimensionUtils.dp(30));
            return;
        }
        dp = DimensionUtils.dp(128);
        appCompatImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, dp));
        SubscriptionUtils.setMarginsDefault(appCompatImageView, DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(16), 0, 8);
        SubscriptionUtils.setMargins(materialButton, DimensionUtils.dp(32), DimensionUtils.dp(16), DimensionUtils.dp(32), DimensionUtils.dp(16));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Rotation runs refreshLayout again, which installs new layout params; setLayoutParams
        // requests a new layout, so the next measure and layout pass picks them up.
        refreshLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppCompatTextView appCompatTextView = this.titleText;
        ViewGroup.LayoutParams titleParams = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams titleMargins = titleParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleParams : null;
        // 8388611 is Gravity.START and 8388613 is Gravity.END, so the title and the close icon
        // share the top row at opposite edges.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, titleMargins != null ? titleMargins.leftMargin : 0, titleMargins != null ? titleMargins.topMargin : 0, 8388611);
        SubscriptionUtils.layoutWithGravity(this.closeButton, 0, 0, 8388613);
        AppCompatImageView appCompatImageView = this.illustrationView;
        ViewGroup.LayoutParams imageParams = appCompatImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams imageMargins = imageParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) imageParams : null;
        int left2 = imageMargins != null ? imageMargins.leftMargin : 0;
        // Children are chained vertically: each child's y is the previous child's bottom plus its
        // own top margin, so the title must be placed before the illustration and the illustration
        // before the button.
        int bottom2 = appCompatTextView.getBottom() + (imageMargins != null ? imageMargins.topMargin : 0);
        SubscriptionUtils.layoutWithGravity(appCompatImageView, left2, bottom2, 8388611);
        MaterialButton materialButton = this.actionButton;
        ViewGroup.LayoutParams buttonParams = materialButton.getLayoutParams();
        ViewGroup.MarginLayoutParams buttonMargins = buttonParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) buttonParams : null;
        int bottom3 = appCompatImageView.getBottom() + (buttonMargins != null ? buttonMargins.topMargin : 0);
        // Gravity 1 is CENTER_HORIZONTAL, and the x offset passed is zero, so the button is
        // centred rather than offset by a left margin.
        SubscriptionUtils.layoutWithGravity(materialButton, 0, bottom3, 1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            // Every child, the close icon included, is measured against the parent's specs with no
            // width or height already used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        int totalHeight = 0;
        // The close icon is left out of the sum because it sits on the title's row and adds no
        // height of its own.
        for (Iterator iterator = SequencesKt.sequenceOf(this.titleText, this.illustrationView, this.actionButton).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            totalHeight += SubscriptionUtils.getOuterHeight(child);
        }
        // resolveSize keeps the sum under an UNSPECIFIED spec, caps it under AT_MOST (a 600px sum
        // in a 500px AT_MOST spec gives 500) and takes the spec size under EXACTLY.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(totalHeight, heightMeasureSpec));
    }

    public final void setDismissCallback(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
