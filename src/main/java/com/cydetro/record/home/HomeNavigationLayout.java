/*
 * Draws a bottom navigation bar with a center image button and two text tabs laid out beside it.
 * The constructor adds the children, binds a click handler to each tab and styles the first tab as
 * selected; styleTab sets a tab's color, top icon tint and font. While the bar is attached, the
 * host activity's navigation bar takes the sheet color on API 27 and up, and it is set to the page
 * color on detach. onMeasure takes its height from the background drawable, and onLayout centers
 * the icon and places the tabs at the bottom.
 */
package com.cydetro.record.home;

import factory.ViewFactory;

import app.home.views.HomeTabClick;
import app.home.views.MoreTabClick;
import app.home.views.ViewStyleDefaults;
import app.home.views.RecordImageButtonStyle;
import app.home.views.IntIgnoringAction;
import app.home.views.TabLabelStyle;
import app.home.views.TabSubLabelStyle;

import kotlin.jvm.functions.Function1;

import app.util.DimensionUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;

import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class HomeNavigationLayout extends ViewGroup {
    public final AppCompatImageView centerIcon;
    public final AppCompatTextView tabHome;
    public final AppCompatTextView tabSecondary;
    /**
     * Starts as IntIgnoringAction.INSTANCE until setOnTabSelected replaces it; setOnTabSelected
     * refuses null.
     */
    public Function1 tabSelectedAction;

    public static final ViewStyleDefaults Companion = new ViewStyleDefaults(null);
    /**
     * Passed for both tabs in the constructor; computed once at class initialization.
     */
    public static final int tabHeight = DimensionUtils.dp(57.5);

    public HomeNavigationLayout(Context context) {
        super(context);
        this.tabSelectedAction = IntIgnoringAction.INSTANCE;

        this.centerIcon = ViewFactory.addImageView(
                this,
                0,
                0,
                new RecordImageButtonStyle(this),
                7
        );

        Intrinsics.checkNotNullParameter(context, "context");

        AppCompatTextView tab1 = ViewFactory.addTextView(
                this,
                0,
                tabHeight,
                TabLabelStyle.INSTANCE,
                5
        );

        AppCompatTextView tab2 = ViewFactory.addTextView(
                this,
                0,
                tabHeight,
                TabSubLabelStyle.INSTANCE,
                5
        );

        this.tabHome = tab1;
        this.tabSecondary = tab2;

        // Turns off clipping of children to this bar's bounds, so any part of a child drawn
        // outside them stays visible.
        setClipChildren(false);

        ViewClickBinder.setClickListener(
                tab1,
                new HomeTabClick(this)
        );

        ViewClickBinder.setClickListener(
                tab2,
                new MoreTabClick(this)
        );

        // Initial state: the home tab shows as selected and the other tab as muted.
        styleTab(tab1, true);
        styleTab(tab2, false);

        // onMeasure reads this background's intrinsic height, so the bar needs a background in
        // order to be measured.
        setBackgroundResource(R.drawable.bg_home_navigation);
    }

    public final AppCompatTextView getTabHome() {
        return this.tabHome;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Below API 27 the navigation bar color is left alone, here and in onDetachedFromWindow.
        if (Build.VERSION.SDK_INT < 27) {
            return;
        }

        Context context = getContext();

        // Only an Activity context gives a window here; any other context, such as a wrapper
        // around an activity, skips the color change.
        Activity activity = context instanceof Activity
                ? (Activity) context
                : null;

        Window window =
                activity != null
                        ? activity.getWindow()
                        : null;

        if (window == null) {
            return;
        }

        int color = SubscriptionUtils.getThemeColor(
                this,
                R.color.bg_bottom_sheet
        );

        window.setNavigationBarColor(color);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (Build.VERSION.SDK_INT < 27) {
            return;
        }

        Context context = getContext();

        Activity activity = context instanceof Activity
                ? (Activity) context
                : null;

        Window window =
                activity != null
                        ? activity.getWindow()
                        : null;

        if (window == null) {
            return;
        }

        int color = SubscriptionUtils.getThemeColor(
                this,
                R.color.bg_page
        );

        // Sets the page color on detach, whatever color the navigation bar had before attach.
        window.setNavigationBarColor(color);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;

        View centerIcon = this.centerIcon;

        // right - left is the bar's own width, so this gives the center whatever left is.
        int iconLeft =
                (right - left) / 2 -
                        (centerIcon.getMeasuredWidth() / 2);

        MarginLayoutParams params =
                centerIcon.getLayoutParams()
                        instanceof MarginLayoutParams
                        ? (MarginLayoutParams)
                        centerIcon.getLayoutParams()
                        : null;

        // The icon's y is just its top margin, measured from the bar's top.
        SubscriptionUtils.layoutWithGravity(
                centerIcon,
                iconLeft,
                params != null ? params.topMargin : 0,
                8388611
        );

        // Each tab is centered in the space beside the center icon; the second one from the end side.
        int tabCenterX = centerIcon.getLeft() / 2;

        // For example, a 1080 px bar and a 200 px icon put the icon at x 440, so tabCenterX is 220
        // and a 160 px home tab starts at 140. It is bottom-aligned by subtracting its height from
        // the bar height.
        AppCompatTextView tabHome = this.tabHome;

        SubscriptionUtils.layoutWithGravity(
                tabHome,
                tabCenterX -
                        (tabHome.getMeasuredWidth() / 2),
                height - tabHome.getMeasuredHeight(),
                8388611
        );

        AppCompatTextView tabSecondary =
                this.tabSecondary;

        SubscriptionUtils.layoutWithGravity(
                tabSecondary,
                tabCenterX -
                        (tabSecondary.getMeasuredWidth() / 2),
                height -
                        tabSecondary.getMeasuredHeight(),
                8388613
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured without margins against the bar's specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The height is the background's intrinsic height resolved against the height spec; the
        // width spec is passed through as is.
        setMeasuredDimension(
                widthMeasureSpec,
                View.resolveSize(
                        getBackground().getIntrinsicHeight(),
                        heightMeasureSpec
                )
        );
    }

    public final void setOnTabSelected(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.tabSelectedAction = action;
    }

    /**
     * Colors a tab with the selected or muted theme color, tints its top compound drawable when it
     * has one, and switches between the medium and regular sans-serif faces.
     */
    public static void styleTab(
            AppCompatTextView tab,
            boolean selected
    ) {
        int color =
                SubscriptionUtils.getThemeColor(
                        tab,
                        selected
                                ? R.color.tab_selected
                                : R.color.text_muted
                );

        // Index 1 of getCompoundDrawables is the top drawable; a tab without one gets only the
        // text color change.
        Drawable drawable =
                tab.getCompoundDrawables()[1];

        if (drawable != null) {
            drawable.setTint(color);
        }

        tab.setTextColor(color);

        // Style 0 is Typeface.NORMAL; only the family differs between the two states.
        Typeface typeface =
                selected
                        ? Typeface.create(
                        "sans-serif-medium",
                        0
                )
                        : Typeface.create(
                        "sans-serif",
                        0
                );

        tab.setTypeface(typeface);
    }
}
