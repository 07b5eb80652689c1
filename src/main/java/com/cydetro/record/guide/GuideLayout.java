/*
 * Lays out a guide page with a continue button at the bottom, a logo above it, and four text views
 * beside the logo. The logo and the widest text are centered as one block. updateLayout sets the
 * button width and the button and logo bottom margins from the window size, both in the
 * constructor and on each configuration change. onMeasure computes centerOffset, which onLayout
 * uses as the logo's x. onLayout places views in a fixed order because each position reads an edge
 * of a view placed earlier.
 */
package com.cydetro.record.guide;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.utils.BitmapFitDrawable;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.sequences.SequencesKt;

import app.util.DimensionUtils;

import onboarding.GuideCaptionStyle;
import onboarding.GuideHeadingStyle;
import onboarding.GuideImageStyle;
import onboarding.GuideSecondaryButtonStyle;
import onboarding.GuideSubtitleStyle;
import onboarding.GuideTitleStyle;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.NoSuchElementException;
import com.cydetro.record.R;

public final class GuideLayout extends ViewGroup {
    public int centerOffset;
    public final MaterialButton continueButton;
    public final AppCompatImageView logoView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView footnoteView;
    public final AppCompatTextView footerView;

    public GuideLayout(Context context) {
        super(context);
        this.continueButton = ViewFactory.materialButton(this, -1, DimensionUtils.dpToPx(54), new GuideSecondaryButtonStyle(context), 4);
        this.logoView = ViewFactory.imageView(this, 0, 0, GuideImageStyle.INSTANCE, 7);
        this.titleView = ViewFactory.textView(this, 0, 0, GuideHeadingStyle.INSTANCE, 7);
        this.descriptionView = ViewFactory.textView(this, 0, 0, GuideTitleStyle.INSTANCE, 7);
        this.footnoteView = ViewFactory.textView(this, 0, 0, GuideSubtitleStyle.INSTANCE, 7);
        this.footerView = ViewFactory.textView(this, 0, 0, GuideCaptionStyle.INSTANCE, 7);
        Resources resources = context.getResources();
        setBackground(new BitmapFitDrawable(resources, R.drawable.guide_background, true));
        // Runs here so the button width and both bottom margins are set before the first measure
        // pass.
        updateLayout();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // isWideScreen and windowHeight may return new results after a configuration change, so
        // widths and margins are recomputed, and setLayoutParams requests a new layout.
        updateLayout();
    }

    public final void updateLayout() {
        int outerHeight;
        int verticalMarginLarge;
        // -1 is MATCH_PARENT; on a wide screen the button is capped at 500dp instead.
        int width = -1;
        if (ViewFactory.isWideScreen(this)) {
            width = DimensionUtils.dpToPx(Integer.valueOf(500));
        }
        // New params replace the old ones on each call, so the margins must be set afterwards or
        // they would be lost.
        MarginLayoutParams layoutParams = new MarginLayoutParams(width, DimensionUtils.dpToPx(54));
        MaterialButton materialButton = this.continueButton;
        materialButton.setLayoutParams(layoutParams);
        // Windows shorter than 480dp count as small and get tighter gaps. The button gets 32dp
        // below it and the logo 32dp, against 72dp and 64dp otherwise.
        if (ViewFactory.windowHeight(this) < DimensionUtils.dpToPx(480)) {
            outerHeight = 1;
        } else {
            outerHeight = 0;
        }
        boolean isSmallScreen = outerHeight != 0;
        SubscriptionUtils.setMarginsDefault(materialButton, DimensionUtils.dpToPx(47), 0, DimensionUtils.dpToPx(47), DimensionUtils.dpToPx(isSmallScreen ? Integer.valueOf(32) : Integer.valueOf(72)), 2);
        AppCompatImageView appCompatImageView = this.logoView;
        if (isSmallScreen) {
            verticalMarginLarge = DimensionUtils.dpToPx(Integer.valueOf(32));
        } else {
            verticalMarginLarge = DimensionUtils.dpToPx(Integer.valueOf(64));
        }
        // This value becomes the logo's bottomMargin, the gap onLayout keeps between the logo and
        // the button's top.
        SubscriptionUtils.setMarginsDefault(appCompatImageView, 0, 0, 0, verticalMarginLarge, 7);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Iterator it = ViewGroupKt.getChildren(this).iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            // Children are measured with their margins, so a match-parent button is narrowed by
            // its two 47dp side margins.
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        Iterator it2 = SequencesKt.sequenceOf(new AppCompatTextView[]{this.titleView, this.descriptionView, this.footerView, this.footnoteView}).iterator();
        // The sequence is built from four views, so this branch is never taken.
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        // The first view seeds the maximum outer width. For example, a width of 1080, a 200-pixel
        // logo and a widest text of 480 give a centerOffset of 200. The offset goes negative when
        // the block is wider than the view.
        int maxTextWidth = SubscriptionUtils.getOuterWidth((AppCompatTextView) it2.next());
        while (it2.hasNext()) {
            int outerWidth = SubscriptionUtils.getOuterWidth((AppCompatTextView) it2.next());
            if (maxTextWidth < outerWidth) {
                maxTextWidth = outerWidth;
            }
        }
        // Logo and the widest text are centered together as one block
        this.centerOffset = (width - this.logoView.getMeasuredWidth() - maxTextWidth) / 2;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        MaterialButton materialButton = this.continueButton;
        ViewGroup.LayoutParams buttonParams = materialButton.getLayoutParams();
        MarginLayoutParams buttonMargins = buttonParams instanceof MarginLayoutParams ? (MarginLayoutParams) buttonParams : null;
        // The button's bottom sits its bottom margin above this view's bottom. It is placed first
        // because the logo's y reads the button's top.
        SubscriptionUtils.layoutWithGravity(materialButton, 0, ((b - t) - materialButton.getMeasuredHeight()) - (buttonMargins != null ? buttonMargins.bottomMargin : 0), 1);

        AppCompatImageView appCompatImageView = this.logoView;
        ViewGroup.LayoutParams logoParams = appCompatImageView.getLayoutParams();
        MarginLayoutParams logoMargins = logoParams instanceof MarginLayoutParams ? (MarginLayoutParams) logoParams : null;
        // The logo's bottom sits its bottom margin above the button's top. For example, a button
        // top of 1650, a 300-pixel logo and a 160-pixel margin put the logo's top at 1190.
        SubscriptionUtils.layoutWithGravity(appCompatImageView, this.centerOffset, (materialButton.getTop() - appCompatImageView.getMeasuredHeight()) - (logoMargins != null ? logoMargins.bottomMargin : 0), 8388611);

        // The text column starts at centerOffset plus the logo width, where the logo placed at
        // centerOffset ends.
        int left = appCompatImageView.getMeasuredWidth() + this.centerOffset;

        AppCompatTextView appCompatTextView = this.titleView;
        ViewGroup.LayoutParams titleParams = appCompatTextView.getLayoutParams();
        MarginLayoutParams titleMargins = titleParams instanceof MarginLayoutParams ? (MarginLayoutParams) titleParams : null;
        // The title's top lines up with the logo's top, shifted by the title's own top margin.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, (titleMargins != null ? titleMargins.leftMargin : 0) + left, appCompatImageView.getTop() + (titleMargins != null ? titleMargins.topMargin : 0), 8388611);

        AppCompatTextView appCompatTextView2 = this.descriptionView;
        ViewGroup.LayoutParams descriptionParams = appCompatTextView2.getLayoutParams();
        MarginLayoutParams descriptionMargins = descriptionParams instanceof MarginLayoutParams ? (MarginLayoutParams) descriptionParams : null;
        // The description starts below the title's bottom, so the title must be laid out first.
        SubscriptionUtils.layoutWithGravity(appCompatTextView2, (descriptionMargins != null ? descriptionMargins.leftMargin : 0) + left, appCompatTextView.getBottom() + (descriptionMargins != null ? descriptionMargins.topMargin : 0), 8388611);

        AppCompatTextView appCompatTextView3 = this.footerView;
        ViewGroup.LayoutParams footerParams = appCompatTextView3.getLayoutParams();
        MarginLayoutParams footerMargins = footerParams instanceof MarginLayoutParams ? (MarginLayoutParams) footerParams : null;
        // The footer's bottom is aligned with the logo's bottom, which anchors the lower text pair
        // from below.
        SubscriptionUtils.layoutWithGravity(appCompatTextView3, (footerMargins != null ? footerMargins.leftMargin : 0) + left, appCompatImageView.getBottom() - appCompatTextView3.getMeasuredHeight(), 8388611);

        AppCompatTextView appCompatTextView4 = this.footnoteView;
        ViewGroup.LayoutParams footnoteParams = appCompatTextView4.getLayoutParams();
        MarginLayoutParams footnoteMargins = footnoteParams instanceof MarginLayoutParams ? (MarginLayoutParams) footnoteParams : null;
        // The footnote sits directly on top of the footer, so the footer is placed first. The
        // footnote's top margin is not used.
        SubscriptionUtils.layoutWithGravity(appCompatTextView4, left + (footnoteMargins != null ? footnoteMargins.leftMargin : 0), appCompatTextView3.getTop() - appCompatTextView4.getMeasuredHeight(), 8388611);
    }
}
