/*
 * Rename dialog content: a title, a name field with a clear button at its end, a horizontal
 * divider, and a row of cancel and confirm buttons split by a vertical divider. The constructor
 * builds every child and wires the buttons to listeners that receive this layout. The dismiss and
 * confirm callbacks hold placeholders until the host sets them. Measuring sizes the children and
 * sums one column of heights, layout stacks the rows top to bottom, and the keyboard is shown on
 * attach and hidden on detach.
 */
package com.cydetro.record.widget;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.jvm.functions.Function0;

import kotlin.collections.ArraysKt;

import app.util.DimensionUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.view.ViewClickBinder;

import ui.ButtonStyle;
import ui.ClearButtonListener;
import ui.CancelClickListener;
import ui.ConfirmClickListener;
import ui.EditTextStyle;
import ui.EmptyConfirmCallback;
import ui.EmptyRenameDismissCallback;
import ui.HorizontalDividerStyle;
import ui.TitleTextStyle;
import ui.VerticalDividerStyle;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;
import com.cydetro.record.R;

public final class RenameDialogLayout extends ViewGroup {
    public Function0 dismissCallback;
    public Function0 confirmCallback;
    public final AppCompatTextView cancelButton;
    public final AppCompatImageView clearButton;
    public final AppCompatTextView confirmButton;
    public final AppCompatEditText nameEditText;
    public final AppCompatTextView titleView;
    public final View topDivider;
    public final View middleDivider;

    public RenameDialogLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With placeholders set here, and setters that reject null, both callback fields are
        // non-null from construction on.
        this.dismissCallback = EmptyRenameDismissCallback.INSTANCE;
        this.confirmCallback = EmptyConfirmCallback.INSTANCE;
        this.titleView = ViewFactory.createTextView(this, 0, 0, TitleTextStyle.INSTANCE, 7);
        this.nameEditText = ViewFactory.createEditText(this, DimensionUtils.dp(32), EditTextStyle.INSTANCE);
        this.clearButton = ViewFactory.createImageView(this, 0, 0, new ClearButtonListener(this), 7);
        this.topDivider = ViewFactory.createDivider(this, -1, DimensionUtils.dp(Double.valueOf(0.5d)), HorizontalDividerStyle.INSTANCE);
        this.middleDivider = ViewFactory.createDivider(this, DimensionUtils.dp(Double.valueOf(0.5d)), DimensionUtils.dp(52), VerticalDividerStyle.INSTANCE);
        this.confirmButton = ViewFactory.createTextView(this, -1, 0, new ButtonStyle(R.color.text_dialog_confirm, R.string.dialog_confirm, new ConfirmClickListener(this)), 6);
        this.cancelButton = ViewFactory.createTextView(this, -1, 0, new ButtonStyle(R.color.text_dialog_cancel, R.string.dialog_cancel, new CancelClickListener(this)), 6);
        // Gives the whole dialog a rounded background in the dialog surface colour, with a 20dp
        // radius.
        ViewClickBinder.setBackground(this, DimensionUtils.dpRadius(20), 0, null, SubscriptionUtils.getThemeColor(this, R.color.surface_dialog), 6);
        // Width and height -1 are MATCH_PARENT; the host may still replace these params.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    public final String getCurrentName() {
        return String.valueOf(this.nameEditText.getText());
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The keyboard opens for the name field as soon as the dialog is on screen. The detach
        // hook below closes it again.
        SubscriptionUtils.showKeyboard(this.nameEditText);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SubscriptionUtils.hideKeyboard(this.nameEditText);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        AppCompatTextView titleView = this.titleView;
        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        ViewGroup.MarginLayoutParams titleMargins = titleParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) titleParams : null;
        // The title's top margin is its only offset from the layout's top; without
        // MarginLayoutParams it sits at 0.
        SubscriptionUtils.layoutWithGravity(titleView, 0, titleMargins != null ? titleMargins.topMargin : 0, 1);
        AppCompatEditText nameEditText = this.nameEditText;
        ViewGroup.LayoutParams editParams = nameEditText.getLayoutParams();
        ViewGroup.MarginLayoutParams editMargins = editParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) editParams : null;
        // Each row starts at the previous child's bottom plus its own top margin, so the title
        // must be laid out before the field, and the field before the divider.
        SubscriptionUtils.layoutWithGravity(nameEditText, 0, titleView.getBottom() + (editMargins != null ? editMargins.topMargin : 0), 1);
        // The clear button sits vertically centred at the end of the edit text.
        AppCompatImageView clearButton = this.clearButton;
        // For example, a 96px field at top 60 with a 48px button gives (96 - 48) / 2 + 60 = 84.
        int clearTop = (nameEditText.getMeasuredHeight() - clearButton.getMeasuredHeight()) / 2 + nameEditText.getTop();
        // The x position is the field's right edge minus the button's outer width, so the button
        // ends flush with the field. For example, right 600 and width 48 give 552. 8388611 is
        // Gravity.START.
        SubscriptionUtils.layoutWithGravity(clearButton, nameEditText.getRight() - SubscriptionUtils.getOuterWidth(clearButton), clearTop, 8388611);
        View topDivider = this.topDivider;
        ViewGroup.LayoutParams dividerParams = topDivider.getLayoutParams();
        ViewGroup.MarginLayoutParams dividerMargins = dividerParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) dividerParams : null;
        SubscriptionUtils.layoutWithGravity(topDivider, 0, nameEditText.getBottom() + (dividerMargins != null ? dividerMargins.topMargin : 0), 8388611);
        // The vertical divider and both buttons all start at the horizontal divider's bottom,
        // forming one row: cancel at x 0, the divider centred, and confirm at gravity 8388613,
        // which is Gravity.END.
        SubscriptionUtils.layoutWithGravity(this.middleDivider, 0, topDivider.getBottom(), 1);
        SubscriptionUtils.layoutStart(this.cancelButton, 0, topDivider.getBottom());
        SubscriptionUtils.layoutWithGravity(this.confirmButton, 0, topDivider.getBottom(), 8388613);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The clear button is measured without margins, against the full parent specs.
        measureChild(this.clearButton, widthMeasureSpec, heightMeasureSpec);
        View[] views = new View[]{this.titleView, this.nameEditText, this.topDivider, this.middleDivider};
        for (Iterator iterator = ArraysKt.asList(views).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            // Every view in this list is measured with margins, so each must carry
            // MarginLayoutParams or the cast inside measureChildWithMargins fails.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Each action button gets an exact spec of half the width. 1073741824 is
        // MeasureSpec.EXACTLY, so a 720px spec gives two 360px buttons.
        int halfWidth = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
        measureChild(this.cancelButton, View.MeasureSpec.makeMeasureSpec(halfWidth, 1073741824), heightMeasureSpec);
        measureChild(this.confirmButton, View.MeasureSpec.makeMeasureSpec(halfWidth, 1073741824), heightMeasureSpec);
        // Only the title, field, divider and confirm button are summed. The cancel button and
        // vertical divider share the confirm row, and the clear button sits inside the field row,
        // so they add no height. For example, 60 + 96 + 1 + 150 gives 307 before resolveSize.
        Iterator iterator = CollectionsKt.listOf(new View[]

{this.titleView, this.nameEditText, this.topDivider, this.confirmButton}).iterator();
        int height = 0;
        while (iterator.hasNext()) {
            height += SubscriptionUtils.getOuterHeight((View) iterator.next());
        }
        // Width passes straight through from the spec.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(height, heightMeasureSpec));
    }

    public final void setConfirmCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.confirmCallback = callback;
    }

    public final void setDefaultText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.nameEditText.setText(text);
        Editable current = this.nameEditText.getText();
        // Puts the cursor after the last character so typing appends to the default name. A null
        // Editable places it at 0.
        this.nameEditText.setSelection(current != null ? current.length() : 0);
    }

    public final void setDismissCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dismissCallback = callback;
    }
}
