/*
 * Stacks a title, a tip list and a footer text top to bottom, each centred horizontally. The
 * constructor creates the three children through ViewFactory. onMeasure sizes the column from the
 * list's width and the summed child heights. onLayout places each child below the bottom of the
 * one before it. dismissCallback starts as EmptyAction.instance, so it is non-null until a caller
 * replaces it.
 */
package com.cydetro.record.subscription.ui;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.layout.AliPayCancelTextStyle;
import app.subscription.layout.EmptyAction;
import app.subscription.layout.TipsRecyclerStyle;
import app.subscription.layout.TitleTextStyle3;

import java.util.Iterator;

/**
 * 支付宝取消订阅引导确认布局
 */
public final class AliPayCancelLayout extends ViewGroup {

    public final AppCompatTextView titleView;
    public final RecyclerView listView;
    public final AppCompatTextView footerView;
    public Function0 dismissCallback;

    public AliPayCancelLayout(Context context) {
        super(context);
        this.dismissCallback = EmptyAction.instance;
        this.titleView = ViewFactory.createTextView(this, 0, 0, TitleTextStyle3.instance, 7);
        this.listView = ViewFactory.createRecyclerView(this, 0, 0, TipsRecyclerStyle.instance, 7);
        this.footerView = ViewFactory.createTextView(this, 0, 0, new AliPayCancelTextStyle(this), 7);
    }

    public final void setDismissCallback(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * 水平居中、自上而下依次布局：标题 -> 列表 -> 底部文案
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 标题视图
        AppCompatTextView tvTitle = this.titleView;
        LayoutParams titleParams = tvTitle.getLayoutParams();
        MarginLayoutParams titleMarginParams = titleParams instanceof MarginLayoutParams ? (MarginLayoutParams) titleParams : null;
        // Gravity 1 is Gravity.CENTER_HORIZONTAL. The title's only vertical offset is its own top
        // margin.
        SubscriptionUtils.layoutWithGravity(tvTitle, 0, titleMarginParams != null ? titleMarginParams.topMargin : 0, 1);

        // 列表视图
        RecyclerView rvList = this.listView;
        // Reads the title's bottom, so the title has to be laid out first. For example, a list top
        // margin of 16 under a title ending at 60 puts the list at 76. The footer repeats this
        // pattern with the list's bottom.
        int listTop = tvTitle.getBottom();
        LayoutParams listParams = rvList.getLayoutParams();
        MarginLayoutParams listMarginParams = listParams instanceof MarginLayoutParams ? (MarginLayoutParams) listParams : null;
        SubscriptionUtils.layoutWithGravity(rvList, 0, listTop + (listMarginParams != null ? listMarginParams.topMargin : 0), 1);

        // 底部视图
        AppCompatTextView tvFooter = this.footerView;
        int footerTop = rvList.getBottom();
        LayoutParams footerParams = tvFooter.getLayoutParams();
        MarginLayoutParams footerMarginParams = footerParams instanceof MarginLayoutParams ? (MarginLayoutParams) footerParams : null;
        SubscriptionUtils.layoutWithGravity(tvFooter, 0, footerTop + (footerMarginParams != null ? footerMarginParams.topMargin : 0), 1);
    }

    /**
     * 测量方法：计算所有子视图的高度，设置自定义尺寸
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量所有子视图
        Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            View child = iterator.next();
            // measureChildWithMargins removes each child's margins from the space it offers. Zero
            // used size is passed, so every child may claim the whole area.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        // 计算总高度
        int totalHeight = 0;
        Iterator<View> iteratorHeight = ViewGroupKt.getChildren(this).iterator();
        while (iteratorHeight.hasNext()) {
            View child = iteratorHeight.next();
            int childHeight = SubscriptionUtils.getOuterHeight(child);
            totalHeight += childHeight;
        }

        RecyclerView rvList = this.listView;
        // The width comes from the list alone, so a wider title or footer does not widen the
        // layout. resolveSize clamps both values to the specs: a total height of 270 under an
        // AT_MOST 250 spec becomes 250, and an EXACTLY spec always wins.
        int parentWidth = SubscriptionUtils.getOuterWidth(rvList);
        int measuredWidth = resolveSize(parentWidth, widthMeasureSpec);
        int measuredHeight = resolveSize(totalHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
