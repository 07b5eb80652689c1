/*
 * Shows a VIP quota card: a title with a badge on the same row, a thin horizontal progress bar, a
 * description and a choose-plan button, stacked vertically by hand. The constructor builds the
 * children and then subscribes two LiveData observers tied to this view's lifecycle. One passes
 * AudioHolder.statusLive values to a VipStatusUpdater, and the other passes VipState.vipLiveData
 * values to a ChoosePlanVisibility. onMeasure sums the stacked heights and onLayout chains each
 * child below the previous one. The background, the insets and the button view come from
 * overridable methods.
 */
package com.cydetro.record.vip;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;

import app.audio.AudioHolder;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;



import app.util.DimensionUtils;

import app.view.ViewClickBinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.widget.LifecycleViewGroup;

import app.export.ui.VipStatusUpdater;
import app.export.ui.ChoosePlanVisibility;
import app.export.ui.MoreButtonStyler;
import app.export.ui.StatusFunctionObserver;
import app.export.ui.BottomInsetTextStyler;
import app.export.ui.TopInsetTextStyler;
import app.export.ui.TopInsetCaptionStyler;

import app.subscription.VipState;

import java.util.Iterator;
import com.cydetro.record.R;

public class VipStatusLayout extends LifecycleViewGroup {
    public final AppCompatTextView titleText;
    public final AppCompatTextView badgeText;
    public final ProgressBar pbProgress;
    public final AppCompatTextView descriptionText;
    public final MaterialButton btnChoosePlan;

    public VipStatusLayout(Context context) {
        super(context);

        titleText = ViewFactory.createTextView(this, 0, 0, new TopInsetTextStyler(this), 7);
        badgeText = ViewFactory.createTextView(this, 0, 0, new TopInsetCaptionStyler(this), 7);

        // Built inline rather than through ViewFactory, so it has to be added with addView here;
        // progressBarStyleHorizontal gives a horizontal bar rather than a spinner.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int dp = DimensionUtils.dp(5);
        progressBar.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, dp));
        // The 8dp bottom margin also spaces the description, because onLayout uses this bar's
        // bottom margin rather than the description's top margin.
        SubscriptionUtils.setMargins(progressBar, DimensionUtils.dp(14), DimensionUtils.dp(8), DimensionUtils.dp(14), DimensionUtils.dp(8));
        Drawable drawableRes = SubscriptionUtils.getDrawableRes(progressBar, R.drawable.vip_quota_progress);
        progressBar.setProgressDrawable(drawableRes);
        addView(progressBar);
        this.pbProgress = progressBar;

        descriptionText = ViewFactory.createTextView(this, 0, 0, new BottomInsetTextStyler(this), 7);

        btnChoosePlan = ViewFactory.createButton(this, 0, 0, new MoreButtonStyler(context), 7);
        // The card sizes itself to full width and wrap-content height, and these new params
        // replace any set earlier before its own outer margins are applied.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        SubscriptionUtils.setMargins(this, DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(16), DimensionUtils.dp(5));

        setupBackground();

        LiveData statusLive = AudioHolder.statusLive;
        // Registered only after every child field is assigned, since the updater receives this
        // view and LiveData can dispatch a held value as soon as the owner is active. With this
        // view as the lifecycle owner, delivery pauses while it is inactive and the observer is
        // removed when it is destroyed.
        statusLive.observe(this, new StatusFunctionObserver(new VipStatusUpdater(this, context)));

        LiveData vipLiveData = VipState.vipLiveData;
        // Uses the same lifecycle binding, so button visibility follows VIP state changes only
        // while this view's lifecycle is active.
        vipLiveData.observe(this, new StatusFunctionObserver(new ChoosePlanVisibility(this)));
    }

    /**
     * Public and overridable, so a subclass can replace the card background; this version applies
     * the bg_card theme color together with an sp(10) value through ViewClickBinder.
     */
    public void setupBackground() {
        ViewClickBinder.applyBackground(this, DimensionUtils.sp(10), 0, null, SubscriptionUtils.getThemeColor(this, R.color.bg_card), 6);
    }

    /**
     * A fixed 25dp that does not change with orientation; subclasses may override it.
     */
    public int getBottomInset() {
        return DimensionUtils.dp(25);
    }

    /**
     * onLayout and onMeasure reach the button only through this getter, so an override changes
     * which view is measured and placed.
     */
    public View getBtnChoosePlan() {
        return btnChoosePlan;
    }

    public final ProgressBar getPbProgress() {
        return pbProgress;
    }

    /**
     * A fixed 15dp, overridable in the same way as getBottomInset.
     */
    public int getTopInset() {
        return DimensionUtils.dp(15);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        AppCompatTextView appCompatTextView = this.titleText;
        ViewGroup.LayoutParams titleParams = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams titleMargins = titleParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleParams : null;
        SubscriptionUtils.layoutWithGravity(appCompatTextView, titleMargins != null ? titleMargins.leftMargin : 0, titleMargins != null ? titleMargins.topMargin : 0, 8388611);
        AppCompatTextView appCompatTextView2 = this.badgeText;
        ViewGroup.LayoutParams badgeParams = appCompatTextView2.getLayoutParams();
        ViewGroup.MarginLayoutParams badgeMargins = badgeParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) badgeParams : null;
        // The badge uses gravity END (8388613) and is offset by its right margin rather than its
        // left margin, mirroring the title at the start edge.
        SubscriptionUtils.layoutWithGravity(appCompatTextView2, badgeMargins != null ? badgeMargins.rightMargin : 0, badgeMargins != null ? badgeMargins.topMargin : 0, 8388613);
        ProgressBar progressBar = this.pbProgress;
        ViewGroup.LayoutParams progressParams = progressBar.getLayoutParams();
        ViewGroup.MarginLayoutParams progressMargins = progressParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) progressParams : null;
        int left = progressMargins != null ? progressMargins.leftMargin : 0;
        // Example: with a title bottom of 50px at density 2, the 8dp top margin puts the bar at 50
        // + 16 = 66px, and its 5dp height ends it at 76px.
        int bottom = appCompatTextView.getBottom() + (progressMargins != null ? progressMargins.topMargin : 0);
        SubscriptionUtils.layoutWithGravity(progressBar, left, bottom, 8388611);
        AppCompatTextView appCompatTextView3 = this.descriptionText;
        ViewGroup.LayoutParams descriptionParams = appCompatTextView3.getLayoutParams();
        ViewGroup.MarginLayoutParams descriptionMargins = descriptionParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) descriptionParams : null;
        int marginLeft = descriptionMargins != null ? descriptionMargins.leftMargin : 0;
        // The description sits below the progress bar's bottom margin.
        int bottom2 = progressBar.getBottom() + (progressMargins != null ? progressMargins.bottomMargin : 0);
        // Continuing the example, the description starts at 76 + 16 = 92px.
        SubscriptionUtils.layoutWithGravity(appCompatTextView3, marginLeft, bottom2, 8388611);
        View btnChoosePlan = getBtnChoosePlan();
        ViewGroup.LayoutParams buttonParams = btnChoosePlan.getLayoutParams();
        ViewGroup.MarginLayoutParams buttonMargins = buttonParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) buttonParams : null;
        int marginLeft2 = buttonMargins != null ? buttonMargins.leftMargin : 0;
        int bottom3 = appCompatTextView3.getBottom() + (descriptionMargins != null ? descriptionMargins.bottomMargin : 0);
        // The button's y adds the description's bottom margin and the button's own top margin to
        // the description's bottom.
        SubscriptionUtils.layoutWithGravity(btnChoosePlan, marginLeft2, bottom3 + (buttonMargins != null ? buttonMargins.topMargin : 0), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            // Every child, the badge included, is measured against the parent's full specs.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        int totalHeight = 0;
        // The badge is left out of the sum because it shares the title's row, and the button is
        // read through the getter so that an overriding view is counted.
        for (Iterator iterator = SequencesKt.sequenceOf(new View[]{this.titleText, this.pbProgress, this.descriptionText, getBtnChoosePlan()}).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            totalHeight += SubscriptionUtils.getOuterHeight(child);
        }
        // The height follows View.resolveSize: the plain sum when unspecified, capped under
        // AT_MOST, and the spec size under EXACTLY.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(totalHeight, heightMeasureSpec));
    }
}
