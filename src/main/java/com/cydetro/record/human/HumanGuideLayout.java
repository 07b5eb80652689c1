/*
 * Lays out a guide banner row: an illustration at the start, a title with content text below it,
 * and at the end a check button followed by a close icon, on a theme background with 8 dp vertical
 * padding. onMeasure sizes the illustration, button and close icon first, then gives the two text
 * views only the width those three leave, and takes the taller of the illustration and the text
 * block. onLayout places the three fixed pieces and then the text, reading the title's bottom to
 * place the content, so the title must be laid out before the content.
 */
package com.cydetro.record.human;

import app.billing.util.SubscriptionUtils;

import app.audio2.CaptionTextStyle;
import app.audio2.GuideImageInitializer;
import app.audio2.TintedIconStyle;
import app.audio2.SecondaryTextStyle;
import app.audio2.EmphasizedTextStyle;

import app.util.DimensionUtils;

import factory.ViewFactory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cydetro.record.R;

public final class HumanGuideLayout extends ViewGroup {

    public final AppCompatImageView ivIllustration;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView btnCheck;
    public final AppCompatImageView ivClose;

    public HumanGuideLayout(Context context) {
        super(context);
        ivIllustration = ViewFactory.createImageView(this, 0, 0, TintedIconStyle.INSTANCE, 7);
        tvTitle = ViewFactory.createTextView(this, 0, 0, EmphasizedTextStyle.INSTANCE, 7);
        tvContent = ViewFactory.createTextView(this, 0, 0, SecondaryTextStyle.INSTANCE, 7);
        // The button alone gets explicit sizes: WRAP_CONTENT width and a 32 dp height.
        btnCheck = ViewFactory.createTextView(this, -2, DimensionUtils.toPx(32), CaptionTextStyle.INSTANCE, 4);
        // The close icon's style object is built from this layout, unlike the shared singleton
        // styles used for the other children.
        ivClose = ViewFactory.createImageView(this, 0, 0, new GuideImageInitializer(this), 7);
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        setBackgroundColor(SubscriptionUtils.getThemeColor(this, R.color.bg_human_guide));
        // Only top and bottom padding are set; onMeasure adds both to the height, while onLayout
        // does not read the padding.
        setPadding(DimensionUtils.toPx(0), DimensionUtils.toPx(8), DimensionUtils.toPx(0), DimensionUtils.toPx(8));
    }

    public final AppCompatTextView getBtnCheck() {
        return this.btnCheck;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        AppCompatImageView appCompatImageView = this.ivIllustration;
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int i = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = appCompatImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // The illustration uses gravity 16 (CENTER_VERTICAL), with its left and top margins as the
        // offsets.
        SubscriptionUtils.layoutWithGravity(appCompatImageView, i, marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0, 16);

        AppCompatImageView appCompatImageView2 = this.ivClose;
        ViewGroup.LayoutParams layoutParams3 = appCompatImageView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int i2 = marginLayoutParams3 != null ? marginLayoutParams3.rightMargin : 0;
        // i3 is the row's vertical centre, and both end-side views subtract their half height from
        // it; a 72 px row and a 32 px button give a top of 36 - 16 = 20.
        int i3 = (b - t) / 2;
        SubscriptionUtils.layoutWithGravity(appCompatImageView2, i2, i3 - SubscriptionUtils.getHalfHeight(appCompatImageView2), 8388613);

        AppCompatTextView appCompatTextView = this.btnCheck;
        int outerWidth = SubscriptionUtils.getOuterWidth(appCompatImageView2);
        ViewGroup.LayoutParams layoutParams4 = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        // The button sits on the start side of the close icon, its END inset being the close
        // icon's outer width plus the button's right margin, for example 40 + 8 = 48 px in from
        // the end.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, outerWidth + (marginLayoutParams4 != null ? marginLayoutParams4.rightMargin : 0), i3 - SubscriptionUtils.getHalfHeight(appCompatTextView), 8388613);

        // Title and content are centred vertically as one block
        AppCompatTextView appCompatTextView2 = this.tvTitle;
        // A 72 px row with a 20 px title and 36 px content gives a block top of (72 - 20 - 36) / 2
        // = 8; text taller than the row makes this negative.
        int titleTop = (((b - t) - SubscriptionUtils.getOuterHeight(appCompatTextView2)) - SubscriptionUtils.getOuterHeight(this.tvContent)) / 2;
        int outerWidth2 = SubscriptionUtils.getOuterWidth(appCompatImageView);
        ViewGroup.LayoutParams layoutParams5 = appCompatTextView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
        // Title and content both start after the illustration's outer width plus their own left
        // margin.
        SubscriptionUtils.layoutWithGravity(appCompatTextView2, outerWidth2 + (marginLayoutParams5 != null ? marginLayoutParams5.leftMargin : 0), titleTop, 8388611);

        AppCompatTextView appCompatTextView3 = this.tvContent;
        int outerWidth3 = SubscriptionUtils.getOuterWidth(appCompatImageView);
        ViewGroup.LayoutParams layoutParams6 = appCompatTextView3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams6 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams6 : null;
        int i4 = outerWidth3 + (marginLayoutParams6 != null ? marginLayoutParams6.leftMargin : 0);
        // The content goes below the title's bottom just set above, plus the content's own top
        // margin.
        int bottom = appCompatTextView2.getBottom();
        ViewGroup.LayoutParams layoutParams7 = appCompatTextView3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams7 = layoutParams7 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams7 : null;
        SubscriptionUtils.layoutWithGravity(appCompatTextView3, i4, bottom + (marginLayoutParams7 != null ? marginLayoutParams7.topMargin : 0), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Illustration and button are measured without margins and the close icon with margins,
        // all before the text, because their outer widths decide how much room the text gets.
        measureChild(this.ivIllustration, widthMeasureSpec, heightMeasureSpec);
        measureChild(this.btnCheck, widthMeasureSpec, heightMeasureSpec);
        measureChildWithMargins(this.ivClose, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // For example outer widths of 56, 72 and 40 give 168 px that both text views then lose
        // from the available width.
        int outerWidth = SubscriptionUtils.getOuterWidth(this.ivIllustration) + SubscriptionUtils.getOuterWidth(this.btnCheck) + SubscriptionUtils.getOuterWidth(this.ivClose);

        measureChildWithMargins(this.tvTitle, widthMeasureSpec, outerWidth, heightMeasureSpec, 0);
        measureChildWithMargins(this.tvContent, widthMeasureSpec, outerWidth, heightMeasureSpec, 0);

        int outerHeight = SubscriptionUtils.getOuterHeight(this.ivIllustration);
        int outerHeight2 = SubscriptionUtils.getOuterHeight(this.tvTitle) + SubscriptionUtils.getOuterHeight(this.tvContent);
        // The row height is the larger of the illustration and the stacked text; 48 against 20 +
        // 36 = 56 gives 56, and with 8 + 8 padding the wanted height is 72 before resolveSize
        // applies the parent spec.
        if (outerHeight < outerHeight2) {
            outerHeight = outerHeight2;
        }

        setMeasuredDimension(widthMeasureSpec, resolveSize(getPaddingBottom() + getPaddingTop() + outerHeight, heightMeasureSpec));
    }
}
