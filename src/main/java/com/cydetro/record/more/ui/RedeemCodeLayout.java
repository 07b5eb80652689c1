/*
 * Builds a rounded dialog panel for entering a redeem code: a title, a text field, a thin divider
 * and a bottom row with two labels side by side. The children are created as fields when the view
 * is constructed. onMeasure sizes them, and onLayout stacks them top to bottom, each placed below
 * the bottom edge of the one before. The keyboard is shown for the text field when the panel is
 * attached to a window and hidden when it is detached. The two label styles receive this layout,
 * and the dismiss callback holds an empty action until a caller sets one.
 */
package com.cydetro.record.more.ui;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.jvm.functions.Function0;

import app.more.RedeemCodeButtonStyle;
import app.more.RedeemCodeTextSetup;
import app.more.EmptyAction;
import app.more.EditTextStyle;
import app.more.DividerViewStyle;
import app.more.SectionTitleStyle;
import app.more.BackgroundViewStyle;

import java.util.Arrays;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewClickBinder;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import com.cydetro.record.R;

public final class RedeemCodeLayout extends ViewGroup {

    /**
     * Defaults to a shared empty action, so the field is not null before setDismissCallback runs.
     */
    public Function0 dismissCallback = EmptyAction.instance;
    public final AppCompatTextView titleView = ViewFactory.addTextView(this, 0, 0, SectionTitleStyle.instance, 7);
    public final AppCompatEditText codeInput = ViewFactory.addEditText(this, DimensionUtils.dpToPx(50), EditTextStyle.instance);
    /**
     * Full-width line (-1 is match parent) that is half a dp high.
     */
    public final View divider = ViewFactory.addPlainView(this, -1, DimensionUtils.dpToPx(0.5d), DividerViewStyle.instance);
    /**
     * Half a dp wide and 52 dp tall; it is laid out horizontally centered at the top of the label
     * row.
     */
    public final View actionView = ViewFactory.addPlainView(this, DimensionUtils.dpToPx(0.5d), DimensionUtils.dpToPx(52), BackgroundViewStyle.instance);
    public final AppCompatTextView rightLabel = ViewFactory.addTextView(this, -1, -2, new RedeemCodeButtonStyle(this), 4);
    public final AppCompatTextView leftLabel = ViewFactory.addTextView(this, -1, -2, new RedeemCodeTextSetup(this), 4);

    public RedeemCodeLayout(Context context) {
        super(context);
        // Rounds the panel's corners with a 20 dp radius and fills it with the dialog surface
        // color from the theme.
        ViewClickBinder.setRoundBackground(this, DimensionUtils.dpToPxF(20), 0, null, SubscriptionUtils.getThemeColor(this, R.color.surface_dialog), 6);
        // Match parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Showing the keyboard here, rather than in the constructor, means the input already
        // belongs to a window.
        SubscriptionUtils.showKeyboard(codeInput);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding on detach keeps the keyboard from outliving the panel.
        SubscriptionUtils.hideKeyboard(codeInput);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The title is centered horizontally (gravity 1) at its own top margin, and a child
        // without margin params gets 0.
        View view = titleView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        SubscriptionUtils.layoutWithGravity(view, 0, marginLayoutParams != null ? marginLayoutParams.topMargin : 0, 1);
        View view2 = codeInput;
        int bottom = view.getBottom();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // Each row's top is the previous row's bottom plus its own top margin, so these calls must
        // run in this order: each one reads the position set by the call just above.
        SubscriptionUtils.layoutWithGravity(view2, 0, bottom + (marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0), 1);
        View view3 = divider;
        int bottom2 = view2.getBottom();
        ViewGroup.LayoutParams layoutParams3 = view3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        // The divider starts at the leading edge (Gravity.START).
        SubscriptionUtils.layoutWithGravity(view3, 0, bottom2 + (marginLayoutParams3 != null ? marginLayoutParams3.topMargin : 0), 8388611);
        SubscriptionUtils.layoutWithGravity(actionView, 0, view3.getBottom(), 1);
        // Both labels and the action view use the divider's bottom as their top, with the left
        // label at the start and the right label at the end (Gravity.END).
        SubscriptionUtils.layoutStart(leftLabel, 0, view3.getBottom());
        SubscriptionUtils.layoutWithGravity(rightLabel, 0, view3.getBottom(), 8388613);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top rows get the parent's specs with no space used, so their margins are respected.
        Iterator it = Arrays.asList(new View[]{titleView, codeInput, divider, actionView}).iterator();
        while (it.hasNext()) {
            measureChildWithMargins((View) it.next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // The two bottom labels each take half of the width.
        int size = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
        // 1073741824 is MeasureSpec.EXACTLY. A 360 px spec gives each label exactly 180 px, while
        // 361 px also gives 180 each and leaves one pixel over.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, 1073741824);
        measureChild(leftLabel, makeMeasureSpec, heightMeasureSpec);
        measureChild(rightLabel, View.MeasureSpec.makeMeasureSpec(size, 1073741824), heightMeasureSpec);
        int i2 = 0;
        // The height sums the outer heights of the title, input, divider and right label, with the
        // right label counting for the whole bottom row.
        Iterator it2 = CollectionsKt.listOf(new View[]{titleView, codeInput, divider, rightLabel}).iterator();
        while (it2.hasNext()) {
            i2 += SubscriptionUtils.getOuterHeight((View) it2.next());
        }
        // The summed height is clamped by the parent's height spec through resolveSize.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(i2, heightMeasureSpec));
    }

    /**
     * Replaces the default empty action.
     */
    public final void setDismissCallback(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
