/*
 * Shows a post-submission panel with a title, a tappable checked text used as a check box, and a
 * submit button, stacked from top to bottom. The check box is built by hand with a two-state
 * drawable and a TaggedClickListener, and the button runs SubmitButtonHandler. onMeasure gives
 * every child the full width and sums their heights, and onLayout stacks each child under the
 * bottom of the one before it. dismissCallback starts as a no-op and can be replaced through
 * setDismissCallback.
 */
package com.cydetro.record.human;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;

import app.audio2.TaggedClickListener;
import app.audio2.SubmitButtonHandler;
import app.audio2.MaterialButtonStyle;
import app.audio2.NoOpAction;
import app.audio2.LargeTitleStyle;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class SubmitSuccessLayout extends ViewGroup {
    public static final int NO_STATE = 0;

    /**
     * This holds a no-op until a caller sets one, so it is null only if null is passed to the
     * setter.
     */
    public Function0 dismissCallback;

    public final AppCompatTextView tvTitle;
    public final AppCompatCheckedTextView checkBox;
    public final MaterialButton btnSubmit;

    public SubmitSuccessLayout(Context context) {
        super(context);
        this.dismissCallback = NoOpAction.INSTANCE;
        this.tvTitle = ViewFactory.createTextView(this, -1, -2, LargeTitleStyle.INSTANCE, 4);
        AppCompatCheckedTextView appCompatCheckedTextView = new AppCompatCheckedTextView(context);
        int px = DimensionUtils.toPx(16);
        appCompatCheckedTextView.setPadding(px, 0, px, 0);
        appCompatCheckedTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        // Only a 28 dp top margin is set, and onLayout adds it below the title's bottom.
        SubscriptionUtils.setMargins(appCompatCheckedTextView, 0, DimensionUtils.toPx(28), 0, 0, 13);
        appCompatCheckedTextView.setText(R.string.human_notify_when_ready);
        appCompatCheckedTextView.setTextColor(SubscriptionUtils.getThemeColor(appCompatCheckedTextView, R.color.text_second));
        appCompatCheckedTextView.setTextSize(16.0f);
        // onMeasure walks every child of this group, so once added here the check box counts
        // towards the panel height.
        addView(appCompatCheckedTextView);
        appCompatCheckedTextView.setGravity(17);
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawable = SubscriptionUtils.getDrawable(appCompatCheckedTextView, R.drawable.ic_check_box_on);
        // The checked state must be added before the empty state set, because a StateListDrawable
        // uses the first entry that matches and an empty set matches every state, so the other
        // order would always show the off icon.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable);
        Drawable drawable2 = SubscriptionUtils.getDrawable(appCompatCheckedTextView, R.drawable.ic_check_box_off);
        stateListDrawable.addState(new int[0], drawable2);
        appCompatCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        appCompatCheckedTextView.setCompoundDrawablePadding(DimensionUtils.toPx(10));
        // Taps on the check box go to a TaggedClickListener given tag 0, the box itself and this
        // layout.
        appCompatCheckedTextView.setOnClickListener(new TaggedClickListener(0, appCompatCheckedTextView, this));
        this.checkBox = appCompatCheckedTextView;
        this.btnSubmit = ViewFactory.createButton(this, 0, 0, MaterialButtonStyle.INSTANCE, 7);
        ViewClickBinder.bindClick(this.btnSubmit, new SubmitButtonHandler(this));
    }

    public final void setDismissCallback(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        AppCompatTextView appCompatTextView = this.tvTitle;
        ViewGroup.LayoutParams layoutParams = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The title starts at x 0 with its top margin from the top edge, and each later child
        // reads the bottom of the one above, so this order must stay.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, 0, marginLayoutParams != null ? marginLayoutParams.topMargin : 0, 8388611);

        int bottom = appCompatTextView.getBottom();
        AppCompatCheckedTextView appCompatCheckedTextView = this.checkBox;
        ViewGroup.LayoutParams layoutParams2 = appCompatCheckedTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // Gravity 1 is CENTER_HORIZONTAL, so the check box is centred across the width rather than
        // starting at an edge.
        SubscriptionUtils.layoutWithGravity(appCompatCheckedTextView, 0, bottom + (marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0), 1);

        MaterialButton materialButton = this.btnSubmit;
        ViewGroup.LayoutParams layoutParams3 = materialButton.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int i = marginLayoutParams3 != null ? marginLayoutParams3.leftMargin : 0;
        int bottom2 = appCompatCheckedTextView.getBottom();
        ViewGroup.LayoutParams layoutParams4 = materialButton.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        // The button uses its left margin as the start inset and sits its own top margin below the
        // check box.
        SubscriptionUtils.layoutWithGravity(materialButton, i, bottom2 + (marginLayoutParams4 != null ? marginLayoutParams4.topMargin : 0), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            // Every child is measured against the full width, with nothing reserved for siblings.
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        int i = 0;
        Iterator it = ViewGroupKt.getChildren(this).iterator();
        while (it.hasNext()) {
            // For example outer heights of 40, 52 and 48 sum to 140, which resolveSize keeps under
            // UNSPECIFIED, caps under AT_MOST and replaces with the spec size under EXACTLY.
            i += SubscriptionUtils.getOuterHeight((View) it.next());
        }

        setMeasuredDimension(widthMeasureSpec, resolveSize(i, heightMeasureSpec));
    }
}
