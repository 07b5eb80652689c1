/*
 * View group that shows a permission title with a hint below it on a rounded, themed background.
 * onMeasure measures every child and sums their outer heights. onLayout places the title at its
 * top margin and then reads the title's bottom to place the hint, so the title must be laid out
 * before the hint.
 */
package com.cydetro.record.audio.view;

import audioview.CenteredHintStyle;
import audioview.CenteredTextStyle;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import app.util.DimensionUtils;

import app.billing.util.SubscriptionUtils;

import app.view.ViewClickBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;
import com.cydetro.record.R;

public final class AudioPermissionLayout extends ViewGroup {
    public final AppCompatTextView permissionTitle;
    public final AppCompatTextView permissionHint;
    public AudioPermissionLayout(Context context) {
        super(context);
        // The title is added before the hint, and onLayout relies on both children through these
        // fields.
        this.permissionTitle = ViewFactory.addTextView(this, 0, 0, CenteredTextStyle.INSTANCE, 7);
        this.permissionHint = ViewFactory.addTextView(this, 0, 0, CenteredHintStyle.INSTANCE, 7);
        // The corner radius is 20 dp converted to pixels, and the fill colour is the theme's
        // permission card colour.
        ViewClickBinder.applyRoundedBackground(this, DimensionUtils.toPx(20), 0, null, SubscriptionUtils.getThemeColor(this, R.color.bg_permission_card), 6);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int topMargin;
        int bottomMargin;
        ViewGroup.LayoutParams titleParams = this.permissionTitle.getLayoutParams();
        // A child whose layout params are not margin params gets offset 0 instead of failing the
        // cast.
        topMargin = titleParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) titleParams).topMargin : 0;
        // 1 is the value of Gravity.CENTER_HORIZONTAL.
        SubscriptionUtils.layoutWithGravity(this.permissionTitle,0,topMargin,1);
        ViewGroup.LayoutParams hintParams = this.permissionHint.getLayoutParams();
        bottomMargin = hintParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) hintParams).topMargin : 0;
        // For example, a title bottom of 60 and a hint top margin of 8 put the hint's top at 68.
        SubscriptionUtils.layoutWithGravity(this.permissionHint,0,this.permissionTitle.getBottom()+bottomMargin,1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); this.measureChildWithMargins((View)iterator.next(), widthMeasureSpec, 0, heightMeasureSpec, 0)) {
        }

        int height = 0;

        // Adds every child's outer height whether or not the child is gone. resolveSize then fits
        // the sum to the spec: under AT_MOST 200, a sum of 150 stays 150 and a sum of 250 becomes
        // 200.
        for (Iterator iterator2 = ViewGroupKt.getChildren(this).iterator(); iterator2.hasNext(); height += SubscriptionUtils.getOuterHeight((View) iterator2.next())) {
        }


        this.setMeasuredDimension(widthMeasureSpec, ViewGroup.resolveSize(height, heightMeasureSpec));
    }
}
