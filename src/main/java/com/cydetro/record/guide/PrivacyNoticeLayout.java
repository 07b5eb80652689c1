/*
 * Shows a row made of an icon with a title and a subtitle beside it, and opens a non-cancelable
 * dialog holding a PrivacyPopupLayout whenever the view is attached to a window. onMeasure sizes
 * the icon first, because the subtitle's available width depends on it. onLayout puts the icon at
 * the bottom, centers the icon and the text block horizontally as one group, and centers the two
 * text lines vertically on the icon.
 */
package com.cydetro.record.guide;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import factory.ViewFactory;

import onboarding.GuideImageCenteredStyle;
import onboarding.PrivacyNoticeDismissAction;
import onboarding.GuideStepTitleStyle;
import onboarding.GuideBodyStyle;

import kotlin.jvm.internal.Intrinsics;

import app.more.DismissThenRunAction;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.more.ui.PrivacyPopupLayout;

import androidx.appcompat.app.AlertDialog;
import com.cydetro.record.R;

public final class PrivacyNoticeLayout extends ViewGroup {
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    /**
     * 30 dp. It is used only in onMeasure, where twice this value plus the icon's outer height is
     * taken off the subtitle's width.
     */
    public final int spacing;
    public final AppCompatTextView titleView;

    public PrivacyNoticeLayout(Context context) {
        super(context);
        this.spacing = DimensionUtils.dp(30);
        Intrinsics.checkNotNullParameter(context, "context");

        iconView = ViewFactory.addImageView(
                this,
                DimensionUtils.dp(58),
                DimensionUtils.dp(58),
                GuideImageCenteredStyle.INSTANCE,
                4
        );

        titleView = ViewFactory.addTextView(
                this,
                0,
                0,
                GuideStepTitleStyle.INSTANCE,
                7
        );

        subtitleView = ViewFactory.addTextView(
                this,
                0,
                0,
                GuideBodyStyle.INSTANCE,
                7
        );
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // Built before the dialog so it can be wrapped into the popup's dismiss callback once the
        // dialog exists.
        PrivacyNoticeDismissAction dismissAction =
                new PrivacyNoticeDismissAction(this);

        PrivacyPopupLayout content =
                new PrivacyPopupLayout(context);

        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(context);

        GradientDrawable background =
                new GradientDrawable();

        // The card color is resolved against the popup content view, then applied with 16 dp
        // rounded corners as the dialog background.
        background.setColor(
                SubscriptionUtils.getThemeColor(content, R.color.bg_card)
        );

        background.setCornerRadius(
                DimensionUtils.dpFloat(16)
        );

        builder.setBackground(background);

        // Not cancelable, so the back key and touches outside do not close it; the popup's own
        // dismiss callback is what ends it.
        builder.setCancelable(false);
        builder.setView(content);

        AlertDialog dialog = builder.create();

        // Each attach shows a new dialog, so detaching and reattaching this view opens it again.
        dialog.show();

        // Set after create, since the callback needs the dialog instance it wraps.
        content.setDismissCallback(
                new DismissThenRunAction(
                        dialog,
                        dismissAction
                )
        );

        Window window = dialog.getWindow();

        if (window != null) {
            // Both -2 values are WRAP_CONTENT, so the dialog window takes the size of its content.
            window.setLayout(-2, -2);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The text block's width is the larger of the two text views' outer widths.
        int textWidth =
                Math.max(
                        SubscriptionUtils.getOuterWidth(titleView),
                        SubscriptionUtils.getOuterWidth(subtitleView)
                );

        // Icon and text block are centered horizontally as one group.
        int iconLeft =
                (
                        (right - left) -
                                SubscriptionUtils.getOuterWidth(iconView) -
                                textWidth
                ) / 2;

        // With the group centered as above, a 1000 px width, a 174 px icon and 500 px of text give
        // iconLeft (1000 - 174 - 500) / 2 = 163. The icon itself rests at the bottom edge, lifted
        // by its bottom margin.
        int iconTop =
                (bottom - top) -
                        SubscriptionUtils.getOuterHeight(iconView);

        MarginLayoutParams iconParams =
                iconView.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) iconView.getLayoutParams()
                        : null;

        SubscriptionUtils.layoutWithGravity(
                iconView,
                iconLeft,
                iconTop - (iconParams != null
                        ? iconParams.bottomMargin
                        : 0),
                8388611
        );

        int textLeft =
                iconLeft +
                        SubscriptionUtils.getOuterWidth(iconView);

        // Centers the two lines on the icon's middle. For example, an icon center of 900 with
        // outer heights 60 and 80 puts the title top at 900 - 70 = 830.
        int textTop =
                SubscriptionUtils.getCenterY(iconView) -
                        ((SubscriptionUtils.getOuterHeight(titleView) +
                                SubscriptionUtils.getOuterHeight(subtitleView)) / 2);

        MarginLayoutParams titleParams =
                titleView.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) titleView.getLayoutParams()
                        : null;

        SubscriptionUtils.layoutWithGravity(
                titleView,
                textLeft + (titleParams != null
                        ? titleParams.leftMargin
                        : 0),
                textTop,
                8388611
        );

        MarginLayoutParams subtitleParams =
                subtitleView.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) subtitleView.getLayoutParams()
                        : null;

        // Uses the title's bottom as it was laid out just above, so the title must be placed
        // first; the subtitle's top margin is the gap between the two.
        SubscriptionUtils.layoutWithGravity(
                subtitleView,
                textLeft + (subtitleParams != null
                        ? subtitleParams.leftMargin
                        : 0),
                titleView.getBottom() + (subtitleParams != null
                        ? subtitleParams.topMargin
                        : 0),
                8388611
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The icon is measured before the subtitle because its outer height feeds the subtitle's
        // used width.
        measureChild(iconView, widthMeasureSpec, heightMeasureSpec);
        measureChild(titleView, widthMeasureSpec, heightMeasureSpec);

        measureChildWithMargins(
                subtitleView,
                widthMeasureSpec,
                SubscriptionUtils.getOuterHeight(iconView) + spacing * 2,
                heightMeasureSpec,
                0
        );

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
