/*
 * Loading indicator laid out by hand: a spinner with a text message below it. The constructor
 * creates both children and sets padding and side margins. Measuring sums their outer heights plus
 * padding, and layout puts the spinner at the top padding with the message under it, honouring the
 * message's top margin. Setting a message also gives the view a rounded card background the first
 * time.
 */
package com.cydetro.record.widget;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.jvm.internal.Intrinsics;

import app.util.DimensionUtils;

import app.view.ViewClickBinder;

import ui.LoadingIconStyle;
import ui.LoadingMessageStyle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import com.cydetro.record.R;

public final class LoadingLayout extends ViewGroup {
    public final AppCompatTextView messageView;
    public final ProgressBar progressBar;

    public LoadingLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.progressBar = ViewFactory.createProgressBar(this, DimensionUtils.dp(Integer.valueOf(32)), DimensionUtils.dp(Integer.valueOf(32)), LoadingIconStyle.INSTANCE);
        this.messageView = ViewFactory.createTextView(this, -1, -2, LoadingMessageStyle.INSTANCE, 4);
        // This 16dp padding on every side is counted again in onMeasure's height and in the
        // spinner's top position.
        int padding = DimensionUtils.dp(16);
        setPadding(padding, padding, padding, padding);
        SubscriptionUtils.setMarginsDefault(this, DimensionUtils.dp(Integer.valueOf(32)), 0, DimensionUtils.dp(Integer.valueOf(32)), 0, 10);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Gravity value 1 is Android's CENTER_HORIZONTAL, and the same value is used for the
        // message.
        SubscriptionUtils.layoutWithGravity(this.progressBar, 0, getPaddingTop(), 1);
        AppCompatTextView textView = this.messageView;
        // The message is placed from the spinner's bottom, so the spinner must be laid out first.
        // Without MarginLayoutParams, the top margin counts as 0.
        int bottom = this.progressBar.getBottom();
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        SubscriptionUtils.layoutWithGravity(textView, 0, bottom + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0), 1);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Width takes the spec as given. Height is padding plus both outer heights. For example,
        // 16 + 16 padding, a 32px spinner and a 20px message ask for 84px, which resolveSize then
        // caps under an AT_MOST spec.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(getPaddingBottom() + getPaddingTop() + SubscriptionUtils.getOuterHeight(this.progressBar) + SubscriptionUtils.getOuterHeight(this.messageView), heightMeasureSpec));
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.messageView.setText(message);
        // The background is only added when none exists, so later messages keep the first
        // background, and one set elsewhere is not replaced.
        if (getBackground() == null) {
            ViewClickBinder.setBackground(this, DimensionUtils.dpRadius(6), 0, null, SubscriptionUtils.getThemeColor(this, R.color.bg_card), 6);
        }
    }

    public final void setMessage(int resId) {
        // Resolves the string resource and then takes the same path, so the background rule
        // applies here too.
        setMessage(SubscriptionUtils.getStringById(this, resId));
    }
}
