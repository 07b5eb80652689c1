/*
 * Lays out a guide page with a button pinned to the bottom and the title and notice text stacked
 * above it, over a BitmapFitDrawable background. The constructor adds the three children, then
 * calls updateLayout to give the button its size and margins, and updateLayout runs again on each
 * configuration change. onMeasure offers every child the whole area. onLayout places the children
 * bottom-up, and each one's top comes from the child below it after that child has been laid out.
 */
package com.cydetro.record.guide;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.utils.BitmapFitDrawable;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import onboarding.GuideEnterButtonStyle;
import onboarding.GuideWelcomeTitleStyle;
import onboarding.PrivacyNoticeTextStyle;

import kotlin.jvm.internal.Intrinsics;

import app.util.DimensionUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import com.cydetro.record.R;

public final class GuidePrivacyLayout extends ViewGroup {
    /**
     * Bottom-most child; its laid-out top edge is the anchor for the message and, through the
     * message, for the title.
     */
    public final MaterialButton actionButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public GuidePrivacyLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        actionButton = ViewFactory.addButton(
                this,
                -1,
                DimensionUtils.dp(54),
                new GuideEnterButtonStyle(context),
                4
        );

        titleText = ViewFactory.addTextView(
                this,
                -1,
                -2,
                GuideWelcomeTitleStyle.INSTANCE,
                4
        );

        messageText = ViewFactory.addTextView(
                this,
                -1,
                -2,
                new PrivacyNoticeTextStyle(context),
                4
        );

        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");

        setBackground(new BitmapFitDrawable(resources, R.drawable.guide_privacy_background, false, 4, null));
        // Runs once here so the button starts with the margin params that onLayout reads for its
        // bottom gap.
        updateLayout();
    }

    public final void updateLayout() {
        // In landscape the button gets a fixed 500 dp width; otherwise -1 makes it fill the
        // parent width.
        int buttonWidth = ViewFactory.isLandscape(this)
                ? DimensionUtils.dp(500)
                : -1;

        // A new params object replaces whatever the button had, so margins from the previous call
        // are dropped and then set again below.
        MarginLayoutParams buttonParams =
                new MarginLayoutParams(
                        buttonWidth,
                        DimensionUtils.dp(54)
                );

        actionButton.setLayoutParams(buttonParams);

        // Narrow screens get a smaller gap below the button.
        int bottomMargin =
                ViewFactory.getWidth(this) < DimensionUtils.dp(480)
                        ? DimensionUtils.dp(32)
                        : DimensionUtils.dp(72);

        // The sides get 47 dp each and the top 0. A value from ViewFactory.getWidth under 480 dp
        // gives a 32 dp bottom gap, and 480 dp or more gives 72 dp.
        SubscriptionUtils.setMarginsDefault(
                actionButton,
                DimensionUtils.dp(47),
                0,
                DimensionUtils.dp(47),
                bottomMargin,
                2
        );
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        updateLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This view's height minus the button's height puts the button flush with the bottom, and
        // its bottom margin is then taken off. For example, height 800, button 150 and bottom
        // margin 200 put its top at 450.
        int buttonTop =
                bottom - top -
                        actionButton.getMeasuredHeight();

        MarginLayoutParams buttonParams =
                actionButton.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) actionButton.getLayoutParams()
                        : null;

        SubscriptionUtils.layoutWithGravity(
                actionButton,
                0,
                buttonTop - (buttonParams != null
                        ? buttonParams.bottomMargin
                        : 0),
                1
        );

        MarginLayoutParams messageParams =
                messageText.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) messageText.getLayoutParams()
                        : null;

        int messageLeft =
                messageParams != null
                        ? messageParams.leftMargin
                        : 0;

        // Reads the button's top as it was just laid out, so the button must be placed first. With
        // the numbers above, a 100 px message with no bottom margin gets a top of 350.
        int messageTop =
                actionButton.getTop() -
                        messageText.getMeasuredHeight();

        MarginLayoutParams messageBottomParams =
                messageText.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) messageText.getLayoutParams()
                        : null;

        SubscriptionUtils.layoutWithGravity(
                messageText,
                messageLeft,
                messageTop - (messageBottomParams != null
                        ? messageBottomParams.bottomMargin
                        : 0),
                8388611
        );

        MarginLayoutParams titleParams =
                titleText.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) titleText.getLayoutParams()
                        : null;

        int titleLeft =
                titleParams != null
                        ? titleParams.leftMargin
                        : 0;

        // The same chaining again: the title sits right above the message, so an 80 px title
        // starts at 270 in the example.
        int titleTop =
                messageText.getTop() -
                        titleText.getMeasuredHeight();

        MarginLayoutParams titleBottomParams =
                titleText.getLayoutParams() instanceof MarginLayoutParams
                        ? (MarginLayoutParams) titleText.getLayoutParams()
                        : null;

        SubscriptionUtils.layoutWithGravity(
                titleText,
                titleLeft,
                titleTop - (titleBottomParams != null
                        ? titleBottomParams.bottomMargin
                        : 0),
                8388611
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured against the parent's full specs, with 0 as the used width and
        // height, because the children are stacked in onLayout rather than sharing space during
        // measure.
        Iterator iterator =
                ViewGroupKt.getChildren(this).iterator();

        while (iterator.hasNext()) {
            View child = (View) iterator.next();

            measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    0,
                    heightMeasureSpec,
                    0
            );
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
