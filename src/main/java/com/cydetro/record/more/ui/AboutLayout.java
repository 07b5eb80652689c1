/*
 * Arranges an about screen as a vertical stack of logo, title, icon, subtitle and footer, with a
 * content view placed under the footer. onLayout first adds up the outer heights of the five
 * stacked views and turns the leftover height into the icon's top margin. It then places each view
 * at the previous view's bottom plus that view's own top margin. The logo and title use their left
 * margins and Gravity.START, while the icon, subtitle and footer use x 0 with gravity 1. onMeasure
 * measures every child with the parent's specs and takes those specs as its own size.
 */
package com.cydetro.record.more.ui;

import kotlin.math.MathKt;

import app.billing.util.SubscriptionUtils;

import app.more.AboutImageSetup;
import app.more.AboutViewSetup;
import app.more.AboutVersionTextStyle;
import app.more.AboutAppNameTextStyle;

import factory.ViewFactory;

import java.util.Arrays;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cydetro.record.R;

public final class AboutLayout extends ViewGroup {

    public final View contentView;
    public boolean expanded;
    public final AppCompatTextView footerView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView logoView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public AboutLayout(final Context context) {
        super(context);
        this.logoView = DimensionUtils.createImageView(this);
        this.titleView = DimensionUtils.createTextView(this, R.string.about_title);
        this.iconView = ViewFactory.createImageView(this, 0, 0, new AboutImageSetup(this), 7);
        this.subtitleView = ViewFactory.createTextView(this, 0, 0, AboutAppNameTextStyle.instance, 7);
        this.footerView = ViewFactory.createTextView(this, 0, 0, AboutVersionTextStyle.instance, 7);
        this.contentView = ViewFactory.createView(this, -1, -1, new AboutViewSetup(this, context));
    }

    @Override
    public final void onLayout(final boolean changed, int l, int t, int r, int b) {
        int n;
        // From here on b holds the layout's height, the bottom edge minus the top.
        b -= t;
        final View logoView = this.logoView;
        final View titleView = this.titleView;
        final View iconView = this.iconView;
        final View subtitleView = this.subtitleView;
        final View footerView = this.footerView;
        n = 0;
        // Only the five stacked views are summed; the content view is left out of the free-space
        // calculation.
        for (final View view : (Iterable<View>) Arrays.asList(new View[]{logoView, titleView, iconView, subtitleView, footerView})) {
            n += SubscriptionUtils.getOuterHeight(view);
        }
        // The icon's top margin takes a share of the height the stacked views leave free.
        SubscriptionUtils.setMarginsDefault(iconView, 0, MathKt.roundToInt((b - n) / 3.5f), 0, 0, 13);
        final ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
        int leftMargin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            leftMargin = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
        } else {
            leftMargin = 0;
        }
        final ViewGroup.LayoutParams layoutParams2 = logoView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            t = ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
        } else {
            t = 0;
        }
        // 8388611 is Gravity.START, the same constant used later for the content view.
        SubscriptionUtils.layoutWithGravity(logoView, leftMargin, t, 8388611);
        final ViewGroup.LayoutParams layoutParams3 = titleView.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            l = ((ViewGroup.MarginLayoutParams) layoutParams3).leftMargin;
        } else {
            l = 0;
        }
        // Each view below starts at the bottom of the one just placed, so the order of these calls
        // is the stacking order and must not be changed.
        final int bottom = logoView.getBottom();
        final ViewGroup.LayoutParams layoutParams4 = titleView.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            n = ((ViewGroup.MarginLayoutParams) layoutParams4).topMargin;
        } else {
            n = 0;
        }
        SubscriptionUtils.layoutWithGravity(titleView, l, bottom + n, 8388611);
        final int bottom2 = titleView.getBottom();
        final ViewGroup.LayoutParams layoutParams5 = iconView.getLayoutParams();
        t = 0;
        if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
            t = ((ViewGroup.MarginLayoutParams) layoutParams5).topMargin;
        }
        // 1 is Gravity.CENTER_HORIZONTAL. The icon, subtitle and footer pass x 0 instead of a left
        // margin.
        SubscriptionUtils.layoutWithGravity(iconView, 0, bottom2 + t, 1);
        final int bottom3 = iconView.getBottom();
        final ViewGroup.LayoutParams layoutParams6 = subtitleView.getLayoutParams();
        t = 0;
        if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
            t = ((ViewGroup.MarginLayoutParams) layoutParams6).topMargin;
        }
        SubscriptionUtils.layoutWithGravity(subtitleView, 0, bottom3 + t, 1);
        final int bottom4 = subtitleView.getBottom();
        final ViewGroup.LayoutParams layoutParams7 = footerView.getLayoutParams();
        t = 0;
        if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
            t = ((ViewGroup.MarginLayoutParams) layoutParams7).topMargin;
        }
        SubscriptionUtils.layoutWithGravity(footerView, 0, bottom4 + t, 1);
        final View contentView = this.contentView;
        final int bottom5 = footerView.getBottom();
        final ViewGroup.LayoutParams layoutParams8 = contentView.getLayoutParams();
        if (layoutParams8 instanceof ViewGroup.MarginLayoutParams) {
            t = ((ViewGroup.MarginLayoutParams) layoutParams8).topMargin;
        } else {
            t = 0;
        }
        // The content view goes last, starting at the footer's bottom plus its own top margin.
        SubscriptionUtils.layoutWithGravity(contentView, 0, bottom5 + t, 8388611);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        // Children are measured against the unchanged parent specs, and the specs are passed back
        // as this layout's size.
        this.measureChildren(n, n2);
        this.setMeasuredDimension(n, n2);
    }
}
