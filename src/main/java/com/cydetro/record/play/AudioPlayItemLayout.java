/*
 * Shows one row of a playable list: a title with a small icon after it, a subtitle below, and a
 * time line below that. The constructor adds click feedback and routes taps to a handler built
 * around this row, and itemModel holds the bound sentence entity for other code to read.
 * setHighlighted switches the icon on or off and moves the subtitle and time text between the
 * brand color and the normal color. onMeasure measures every child and sums the heights of the
 * three text lines. onLayout stacks those lines in the same order, so each line's top depends on
 * the line placed before it.
 */
package com.cydetro.record.play;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import app.galnodex.SentenceEntity;

import audioui.ItemClickHandler;
import audioui.IconStyle;
import audioui.SubtitleTextStyle;
import audioui.TitleTextStyle;
import audioui.TimeTextStyle;

import app.billing.util.SubscriptionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewClickBinder;

import java.util.Iterator;
import com.cydetro.record.R;

public final class AudioPlayItemLayout extends ViewGroup {

    /**
     * Set from outside; nothing in this class reads it.
     */
    public SentenceEntity itemModel;
    /**
     * Children are added in this order, which is also the order onMeasure visits them.
     */
    public final AppCompatTextView titleView = ViewFactory.addTextView(this, 0, 0, TitleTextStyle.instance, 7);
    public final AppCompatImageView iconView = ViewFactory.addImageView(this, 0, 0, IconStyle.instance, 7);
    public final AppCompatTextView subtitleView = ViewFactory.addTextView(this, 0, 0, SubtitleTextStyle.instance, 7);
    public final AppCompatTextView timeView = ViewFactory.addTextView(this, 0, 0, TimeTextStyle.instance, 7);

    public AudioPlayItemLayout(Context context) {
        super(context);
        // Makes the whole row pressable with tap feedback and sends clicks to ItemClickHandler,
        // which is given this row.
        ViewClickBinder.applyClickFeedback(this);
        ViewClickBinder.setOnClick(this, new ItemClickHandler(this));
    }

    public final void setHighlighted(boolean value) {
        // 0 is VISIBLE and 8 is GONE, so the icon appears only on a highlighted row; the title
        // keeps its own color in both states.
        iconView.setVisibility(value ? 0 : 8);
        AppCompatTextView appCompatTextView = subtitleView;
        AppCompatTextView appCompatTextView2 = timeView;
        if (value) {
            appCompatTextView.setTextColor(SubscriptionUtils.getThemeColor(this, R.color.brand_primary));
            appCompatTextView2.setTextColor(SubscriptionUtils.getThemeColor(this, R.color.brand_primary));
            // The early return keeps the normal colors below from overwriting the brand color.
            return;
        }
        appCompatTextView.setTextColor(SubscriptionUtils.getThemeColor(this, R.color.text_main));
        appCompatTextView2.setTextColor(SubscriptionUtils.getThemeColor(this, R.color.text_main));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The title goes at its left and top margins, aligned to the start edge.
        View view = titleView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int i = marginLayoutParams2 != null ? marginLayoutParams2.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        SubscriptionUtils.layoutWithGravity(view, i, (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null) != null ? marginLayoutParams2.topMargin : 0, 8388611);
        View view2 = this.iconView;
        // The title's outer width (width plus margins), plus the icon's own left margin, sets the
        // icon's left edge.
        int outerWidth = SubscriptionUtils.getOuterWidth(view);
        ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        // The icon sits right of the title, vertically centered on it.
        SubscriptionUtils.layoutWithGravity(view2, (marginLayoutParams3 != null ? marginLayoutParams3.leftMargin : 0) + outerWidth, SubscriptionUtils.getCenterY(view) - SubscriptionUtils.getHalfHeight(view2), 8388611);
        AppCompatTextView appCompatTextView = this.subtitleView;
        ViewGroup.LayoutParams layoutParams4 = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        int i2 = marginLayoutParams4 != null ? marginLayoutParams4.leftMargin : 0;
        int bottom = view.getBottom();
        ViewGroup.LayoutParams layoutParams5 = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
        // The subtitle starts at its left margin, directly below the title's bottom plus its top
        // margin; the icon does not push it down.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, i2, bottom + (marginLayoutParams5 != null ? marginLayoutParams5.topMargin : 0), 8388611);
        AppCompatTextView appCompatTextView2 = this.timeView;
        ViewGroup.LayoutParams layoutParams6 = appCompatTextView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams6 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams6 : null;
        int i3 = marginLayoutParams6 != null ? marginLayoutParams6.leftMargin : 0;
        // The time line is placed below the subtitle, so the subtitle has to be laid out first.
        int bottom2 = appCompatTextView.getBottom();
        ViewGroup.LayoutParams layoutParams7 = appCompatTextView2.getLayoutParams();
        if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams7;
        }
        SubscriptionUtils.layoutWithGravity(appCompatTextView2, i3, bottom2 + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child, the icon included, gets the full parent specs.
        Iterator it = ViewGroupKt.getChildren(this).iterator();
        while (it.hasNext()) {
            measureChildWithMargins((View) it.next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        AppCompatTextView appCompatTextView = this.timeView;
        CharSequence text = appCompatTextView.getText();
        // The time line only adds height when it has text.
        int outerHeight = ((text == null || text.length() == 0) ? 0 : SubscriptionUtils.getOuterHeight(appCompatTextView)) + SubscriptionUtils.getOuterHeight(this.titleView) + SubscriptionUtils.getOuterHeight(this.subtitleView);
        // The icon's height is not added because it sits beside the title. For example, title 40
        // and subtitle 30 with an empty time line give 70; time text 30 high gives 100, and
        // resolveSize then clamps that to the parent's limit.
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(outerHeight, heightMeasureSpec));
    }
}
