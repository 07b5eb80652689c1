/*
 * Builds a popup from four children created in order: a header text, a notice text, a 54dp button
 * and a last text view. It stacks them top to bottom, each placed with gravity 1
 * (CENTER_HORIZONTAL). onMeasure measures every child, adds up their outer heights as the wanted
 * height, bounds that by the height spec, and takes the width spec as given. The dismiss callback
 * starts as NoOpAction and can only be replaced by a non-null function.
 */
package com.cydetro.record.more.ui;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.more.HeaderTextStyle;
import app.more.NoOpAction;
import app.more.PrivacyNoticeTextSetup;
import app.more.PrivacyPopupButtonSetup;
import app.more.PrivacyPopupTextSetup;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class PrivacyPopupLayout extends ViewGroup {

    public static final int DEFAULT_GRAVITY;
    /**
     * Never null: it starts as NoOpAction and setDismissCallback rejects null.
     */
    public Function0 dismissCallback;

    static {
        DEFAULT_GRAVITY = 0;
    }

    public PrivacyPopupLayout(final Context context) {
        super(context);
        this.dismissCallback = NoOpAction.INSTANCE;
        ViewFactory.createTextView(this, 0, 0, HeaderTextStyle.INSTANCE, 7);
        ViewFactory.createTextView(this, -1, -2, new PrivacyNoticeTextSetup(this), 4);
        ViewFactory.createButton(this, -1, DimensionUtils.dp(54), new PrivacyPopupButtonSetup(this), 4);
        ViewFactory.createTextView(this, 0, 0, new PrivacyPopupTextSetup(context), 7);
    }

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        // Children are stacked top to bottom, each below the previous one.
        int n5 = 0;
        final Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            final View view = (View) iterator.next();
            int n6;
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                n6 = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            } else {
                n6 = 0;
            }
            // n5 holds the previous child's bottom, so each child sits its own top margin below
            // it, and the first child starts at 0 plus its margin.
            SubscriptionUtils.layoutWithGravity(view, 0, n5 + n6, 1);
            n5 = view.getBottom();
        }
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        final Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            // heightUsed is 0 for every child, so each one is measured against the full height
            // spec, not against what the earlier children took.
            this.measureChildWithMargins((View) iterator.next(), n, 0, n2, 0);
        }
        int outerHeight = 0;
        final Iterator iterator2 = ViewGroupKt.getChildren(this).iterator();
        while (iterator2.hasNext()) {
            outerHeight += SubscriptionUtils.getOuterHeight((View) iterator2.next());
        }
        // resolveSize keeps the summed height unless the spec limits it: with a 700 px sum, an
        // AT_MOST 600 spec gives 600 and an EXACTLY 500 spec gives 500.
        this.setMeasuredDimension(n, resolveSize(outerHeight, n2));
    }

    public final void setDismissCallback(final Function0 dismissCallback) {
        // A null callback throws, and the exception names the parameter callback.
        Intrinsics.checkNotNullParameter(dismissCallback, "callback");
        this.dismissCallback = dismissCallback;
    }
}
