/*
 * Builds a subscription comparison screen in code: a header row of price, unit and discount cells,
 * a grid of five rows by three columns, and then a restore text, subscribe and try-free buttons
 * and a rule text. The constructor creates each child through ViewFactory and then sets base
 * margins with applyMargins. onMeasure sizes the children, giving some of them exactly half the
 * width in landscape, and onLayout places every child by hand. onLayout first rescales the
 * vertical margins of the stacked views so the column fills the view height, and it writes the
 * scaled values back into the layout params; onConfigurationChanged calls applyMargins to restore
 * the base values. Grid cells and dividers are positioned from dividerTop, and in landscape the
 * restore text, buttons and rule move into the right half.
 */
package com.cydetro.record.subscription.ui;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.math.MathKt;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;



import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import com.cydetro.record.R;

import app.subscription.layout.RuleTextStyle;
import app.subscription.layout.TitleTextStyle;
import app.subscription.layout.SpacerStyle;
import app.subscription.layout.DividerStyle;
import app.subscription.layout.IconPaddedStyle;
import app.subscription.layout.PlaceholderTextStyle;
import app.subscription.layout.MaterialButtonTextStyle;
import app.subscription.layout.ViewBackgroundStyle;
import app.subscription.layout.VipTextStyle;
import app.subscription.layout.PlainTextStyle;
import app.subscription.layout.SizedTextStyle2;
import app.subscription.layout.ImageResourceStyle;
import app.subscription.layout.ApproxPriceTextStyle;
import app.subscription.layout.VipTitleStyle2;
import app.subscription.layout.BoldTextStyle;
import app.subscription.layout.VipHeadingStyle;
import app.subscription.layout.SmallTextStyle;

import app.subscription.ProductCompact;

import audio.limit.FileQuota;


import java.util.Iterator;

public final class VipLayoutC extends AbsVipLayout {

    public final AppCompatImageView btnClose;
    public final View tvBadge;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceUnit;
    /**
     * Fifteen grid cells in row-major order, five rows of three: index % 3 gives the column
     * (label, type 1 text, type 2 text or icon) and index / 3 gives the row.
     */
    public final View[] featureRows;
    /**
     * Five rows tall, so it spans the whole grid; its left and top edges are the origin from which
     * every feature cell and divider is placed.
     */
    public final View dividerTop;
    /**
     * Four hairlines, one between each pair of the five grid rows.
     */
    public final View[] dividers;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvRestore;
    public final AppCompatTextView btnSubscribe;
    public final MaterialButton btnTryFree;
    public final AppCompatTextView tvSaveHint;
    public final AppCompatTextView tvRule;

    public final ObjectAnimator animator;
    /**
     * Width of the second grid column, shared by the type 1 cells and tvPriceUnit; it is also part
     * of tvPrice's right margin.
     */
    public final int leftColumnWidth = DimensionUtils.dp(90);
    public final int rowHeight;
    /**
     * Width of the third grid column, shared by the type 2 cells, tvDiscount and tvBadge.
     */
    public final int iconWidth = DimensionUtils.dp(75);

    @Override
    public @NonNull AppCompatImageView getBtnClose() {
        return btnClose;
    }

    @Override
    public @NonNull AppCompatTextView getBtnSubscribe() {
        return btnSubscribe;
    }

    @Override
    public @NonNull MaterialButton getBtnTryFree() {
        return btnTryFree;
    }

    @Override
    public @NonNull AppCompatTextView getTvRestore() {
        return tvRestore;
    }

    @Override
    public @NonNull AppCompatTextView getTvRule() {
        return tvRule;
    }

    public VipLayoutC(@NonNull Context context) {
        super(context);

        // This must be assigned before the feature rows are built, because createFeatureRow reads
        // vipLayoutC.rowHeight from the layout passed to it.
        rowHeight = DimensionUtils.dp(50);
        // Header row height, shared by tvPrice, tvPriceUnit and tvDiscount, and added to tvBadge's
        // height so the badge reaches from the header to the bottom of the grid.
        int rowTitleHeight = DimensionUtils.dp(45);

        btnClose = ViewFactory.imageView(this, 0, 0, IconPaddedStyle.instance, 7);
        tvTitle = ViewFactory.textView(this, -1, ViewGroup.LayoutParams.WRAP_CONTENT, TitleTextStyle.INSTANCE, 4);
        tvPrice = ViewFactory.textView(this, -1, rowTitleHeight, BoldTextStyle.INSTANCE, 4);
        tvPriceUnit = ViewFactory.textView(this, leftColumnWidth, rowTitleHeight, new VipTitleStyle2(this), 4);
        dividerTop = ViewFactory.view(this, -1, rowHeight * 5, DividerStyle.instance);
        // tvBadge is later placed at the same origin as tvDiscount, and its height of five rows
        // plus the header makes it cover the full third column.
        tvBadge = ViewFactory.view(this, iconWidth, rowHeight * 5 + rowTitleHeight, SpacerStyle.instance);

        View[] dividerViews = new View[4];
        for (int i = 0; i < 4; i++) {
            dividerViews[i] = createDivider();
        }
        dividers = dividerViews;

        tvDiscount = ViewFactory.textView(this, iconWidth, rowTitleHeight, new VipHeadingStyle(this), 4);

        // 列表
        {
            // Row labels and column values for the grid; the free and VIP monthly minutes and the
            // session limit come from FileQuota and share one format string.
            String text1 = context.getString(R.string.monthly_transcription);
            String text2 = context.getString(R.string.real_time_transcription);

            String text3 = context.getString(R.string.support_month_audio_minutes_limit, FileQuota.freeLimit.monthLimit);
            String text4 = context.getString(R.string.support_month_audio_minutes_limit, FileQuota.vipLimit.monthLimit);
            String text5 = context.getString(R.string.support_month_audio_minutes_limit, FileQuota.getSessionLimit());

            String text6 = context.getString(R.string.unlimited);

            String text7 = context.getString(R.string.rating_title_4);
            // Dashes fill the second column for features without a value; the null texts are not
            // shown, because mask 10 on their cells replaces each one with an empty title.
            String text8 = "-";
            String text9 = null;

            String text10 = context.getString(R.string.rating_title_3);
            String text11 = "-";
            String text12 = null;

            String text13 = context.getString(R.string.multiple_language_accents);
            String text14 = "-";
            String text15 = null;

            View[] rows = new View[15];
            // The last argument is a bitmask: 2 forces an empty title, 4 forces no drawable and 8
            // forces a null text size. Mask 12 keeps only the title, mask 4 keeps the title and
            // the 10f size of row 2, and mask 10 keeps only the drawable, so those third-column
            // cells become check icons.
            rows[0] = createFeatureRow(this, 0, text1, 0, null, 12);
            rows[1] = createFeatureRow(this, 1, text3, 0, null, 12);
            rows[2] = createFeatureRow(this, 2, text4, 0, 10f, 4);
            rows[3] = createFeatureRow(this, 0, text2, 0, null, 12);
            rows[4] = createFeatureRow(this, 1, text5, 0, null, 12);
            rows[5] = createFeatureRow(this, 2, text6, 0, null, 12);
            rows[6] = createFeatureRow(this, 0, text7, 0, null, 12);
            rows[7] = createFeatureRow(this, 1, text8, 0, null, 12);
            rows[8] = createFeatureRow(this, 2, text9, R.drawable.vip_checked, null, 10);
            rows[9] = createFeatureRow(this, 0, text10, 0, null, 12);
            rows[10] = createFeatureRow(this, 1, text11, 0, null, 12);
            rows[11] = createFeatureRow(this, 2, text12, R.drawable.vip_checked, null, 10);
            rows[12] = createFeatureRow(this, 0, text13, 0, null, 12);
            rows[13] = createFeatureRow(this, 1, text14, 0, null, 12);
            rows[14] = createFeatureRow(this, 2, text15, R.drawable.vip_checked, null, 10);
            featureRows = rows;
        }

        tvSaveHint = ViewFactory.textView(this, 0, 0, new ApproxPriceTextStyle(context), 7);
        tvRestore = ViewFactory.textView(this, 0, 0, SmallTextStyle.INSTANCE, 7);
        btnSubscribe = ViewFactory.textView(this, -1, DimensionUtils.dp(60), new PlaceholderTextStyle(context), 4);
        btnTryFree = ViewFactory.materialButton(this, 0, DimensionUtils.dp(60), MaterialButtonTextStyle.INSTANCE, 5);
        tvRule = ViewFactory.textView(this, -1, DimensionUtils.dp(64), new RuleTextStyle(context), 4);

        // applyMargins runs at the end of construction so the first layout pass has design margins
        // to scale.
        animator = createTryFreeShakeAnimator();
        applyMargins();
    }

    @Override
    public Animator getAnimator() {
        return animator;
    }

    @NonNull
    public static SpannableString createBulletText(VipLayoutC layout, int textRes, int iconRes) {
        Drawable drawable = SubscriptionUtils.drawable(layout, iconRes);
        // The drawable is given its intrinsic size as bounds, which sets the size at which the
        // ImageSpan draws it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannableString = new SpannableString("- ".concat(SubscriptionUtils.string(layout, textRes)));
        // Flag 1 is ImageSpan.ALIGN_BASELINE and 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge of the span does not extend it.
        spannableString.setSpan(new ImageSpan(drawable, 1), 0, 1, 33);
        return spannableString;
    }

    /**
     * Creates one grid cell from its column type: 0 gives a full-width label, 1 gives text
     * leftColumnWidth wide, and any other value gives an iconWidth cell. For example, type 2 with
     * mask 10 turns the title into "" and keeps drawRes, so the result is an image of that
     * drawable.
     */
    public static View createFeatureRow(VipLayoutC vipLayoutC, int type, String title, int drawRes, Float textSize, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            title = "";
        }
        if ((defaultsMask & 4) != 0) {
            drawRes = 0;
        }
        if ((defaultsMask & 8) != 0) {
            textSize = null;
        }

        int rowHeight = vipLayoutC.rowHeight;
        View view;
        if (type == 0) {
            view = ViewFactory.textView(vipLayoutC, -1, rowHeight, new VipTextStyle(vipLayoutC, title), 4);
        } else if (type == 1) {
            view = ViewFactory.textView(vipLayoutC, vipLayoutC.leftColumnWidth, rowHeight, new PlainTextStyle(title), 4);
        } else {
            int iconWidth = vipLayoutC.iconWidth;
            // Only an empty string leads to the image branch; a null title is not equal to "" and
            // goes to the text branch.
            if ("".equals(title)) {
                view = ViewFactory.imageView(vipLayoutC, iconWidth, rowHeight, new ImageResourceStyle(drawRes), 4);
            } else {
                view = ViewFactory.textView(vipLayoutC, iconWidth, rowHeight, new SizedTextStyle2(title, textSize), 4);
            }
        }
        return view;
    }

    @Override
    public final void assignFirstSku(ProductCompact productCompact) {
        firstSku = productCompact;
        startAnimation(200L, 2680L);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // onLayout overwrites the margins with scaled values, so the design values are restored
        // here, and the next layout rescales from them for the new orientation and size.
        applyMargins();
    }

    @NonNull
    public final View createDivider() {
        // Half a dp tall and full width, which makes it a hairline separator.
        return ViewFactory.view(this, -1, DimensionUtils.dp(0.5d), ViewBackgroundStyle.INSTANCE);
    }

    /**
     * Sets design margins in dp, and onLayout later scales only the top and bottom ones. tvPrice's
     * right margin of 90 + 16 + 75 = 181dp reserves room for the other two header cells: if
     * tvPrice fills a width W less its margins, it ends at W - 181, tvPriceUnit ends at W - 91 and
     * tvDiscount ends at W - 16.
     */
    public final void applyMargins() {
        int smallMargin = 16;
        int sideMargin = 30;
        SubscriptionUtils.updateMargins(btnClose, 0, DimensionUtils.dp(32), 0, 0, 13);
        SubscriptionUtils.updateMargins(tvTitle, 0, DimensionUtils.dp(90), 0, 0, 13);
        SubscriptionUtils.updateMargins(tvPrice, DimensionUtils.dp(smallMargin), DimensionUtils.dp(44), leftColumnWidth + DimensionUtils.dp(smallMargin) + iconWidth, 0, 8);
        SubscriptionUtils.updateMargins(tvRestore, 0, DimensionUtils.dp(64), 0, 0, 13);
        SubscriptionUtils.updateMargins(btnSubscribe, DimensionUtils.dp(sideMargin), DimensionUtils.dp(2), DimensionUtils.dp(sideMargin), 0, 8);
        SubscriptionUtils.updateMargins(btnTryFree, DimensionUtils.dp(sideMargin), DimensionUtils.dp(12), DimensionUtils.dp(sideMargin), 0, 8);
        SubscriptionUtils.updateMargins(tvRule, 0, DimensionUtils.dp(smallMargin), 0, DimensionUtils.dp(48), 5);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        Sequence marginViews;
        if (ViewFactory.isLandscape(this)) {
            // In landscape only the title and price stack on the left. The restore text, buttons
            // and rule are placed from tvPrice's top in the right half, so their margins are
            // neither counted nor scaled.
            marginViews = SequencesKt.sequenceOf(new AppCompatTextView[]{tvTitle, tvPrice});
        } else {
            marginViews = SequencesKt.sequenceOf(new Object[]{tvTitle, tvPrice, tvRestore, btnSubscribe, btnTryFree, tvRule});
        }

        // Sums the measured heights of the stacked views; btnTryFree is a MaterialButton, which is
        // a TextView, so the cast holds for all six.
        int measuredHeight = 0;
        Iterator iterator = marginViews.iterator();
        while (iterator.hasNext()) {
            measuredHeight += ((TextView) iterator.next()).getMeasuredHeight();
        }

        // Height left for margins once the five grid rows and the stacked views are counted.
        int freeSpace = height - (rowHeight * 5 + measuredHeight);
        int marginSum = 0;
        int top2;
        MarginLayoutParams marginLayoutParams;
        // The update clause runs after the body has read each view's params, so marginSum ends up
        // as the total of every top and bottom margin in the stack.
        for (Iterator it = marginViews.iterator(); it.hasNext(); marginSum += top2 + (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)) {
            View view = (View) it.next();
            LayoutParams layoutParams = view.getLayoutParams();
            marginLayoutParams = layoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) layoutParams : null;
            top2 = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
            LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 instanceof MarginLayoutParams) {
                marginLayoutParams = (MarginLayoutParams) layoutParams2;
            } else {
                marginLayoutParams = null;
            }
        }

        // In landscape the title's top margin is counted twice. After scaling, the left column's
        // margins therefore add up to freeSpace minus the scaled title margin, and that amount
        // stays free below the grid.
        if (ViewFactory.isLandscape(this)) {
            LayoutParams layoutParams = tvTitle.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                marginLayoutParams = (MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = null;
            }
            marginSum += marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
        }

        // Scale the vertical margins so that the remaining space is distributed proportionally
        if (marginSum != 0) {
            // The marginSum check skips a division that would give an infinite or NaN factor.
            // Example: with a height of 2000px, rows of 5 × 150 = 750 and a stack height of 800,
            // freeSpace is 450; margins summing to 600 give f = 0.75, so a 270px top margin
            // becomes roundToInt(202.5) = 203. At the same height, a later pass finds the margins
            // already near 450, so f stays near 1 and does not shrink them again.
            float f = (freeSpace * 1.0f) / marginSum;
            // btnClose is scaled by the same factor, although its margins are not part of
            // marginSum.
            Sequence children = SequencesKt.plus(marginViews, btnClose);
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                View view2 = (View) childIterator.next();

                LayoutParams layoutParams3 = view2.getLayoutParams();
                if (layoutParams3 instanceof MarginLayoutParams) {
                    marginLayoutParams = (MarginLayoutParams) layoutParams3;
                } else {
                    marginLayoutParams = null;
                }
                int leftMargin = marginLayoutParams != null ? marginLayoutParams.leftMargin : 0;
                LayoutParams layoutParams4 = view2.getLayoutParams();
                if (layoutParams4 instanceof MarginLayoutParams) {
                    marginLayoutParams = (MarginLayoutParams) layoutParams4;
                } else {
                    marginLayoutParams = null;
                }
                int newTop = MathKt.roundToInt((marginLayoutParams != null ? marginLayoutParams.topMargin : 0) * f);
                LayoutParams layoutParams5 = view2.getLayoutParams();
                if (layoutParams5 instanceof MarginLayoutParams) {
                    marginLayoutParams = (MarginLayoutParams) layoutParams5;
                } else {
                    marginLayoutParams = null;
                }
                int rightMargin = marginLayoutParams != null ? marginLayoutParams.rightMargin : 0;
                LayoutParams layoutParams6 = view2.getLayoutParams();
                if (layoutParams6 instanceof MarginLayoutParams) {
                    marginLayoutParams = (MarginLayoutParams) layoutParams6;
                } else {
                    marginLayoutParams = null;
                }
                // Left and right margins are kept, so widths measured with them stay valid; only
                // the top and bottom margins are scaled and written back.
                SubscriptionUtils.setMargins(view2, leftMargin, newTop, rightMargin, MathKt.roundToInt(f * (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)));
            }
        }

        int left2;
        int top3;
        LayoutParams layoutParams;
        MarginLayoutParams obj;
        View btnClose = this.btnClose;
        layoutParams = btnClose.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            left2 = obj.rightMargin;
        } else {
            left2 = 0;
        }
        layoutParams = btnClose.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top3 = obj.topMargin;
        } else {
            top3 = 0;
        }
        // The close button's right margin is passed as the horizontal offset, together with
        // 8388613, the value of Gravity.END.
        SubscriptionUtils.layoutGravity(btnClose, left2, top3, 8388613);

        layoutParams = this.tvTitle.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            left2 = obj.topMargin;
        } else {
            left2 = 0;
        }
        // 8388611 is Gravity.START, so the title is placed at the start edge at its scaled top
        // margin.
        SubscriptionUtils.layoutGravity(tvTitle, 0, left2, 8388611);

        layoutParams = tvPrice.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            left2 = obj.leftMargin;
        } else {
            left2 = 0;
        }
        layoutParams = tvPrice.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top3 = obj.topMargin;
        } else {
            top3 = 0;
        }
        // tvPrice begins the header row below the title; tvPriceUnit and tvDiscount follow at its
        // right edge at the same top, which forms the three header cells.
        SubscriptionUtils.layoutAt(tvPrice, left2, tvTitle.getBottom() + top3);

        left2 = tvPrice.getRight();
        top3 = tvPrice.getTop();
        SubscriptionUtils.layoutAt(tvPriceUnit, left2, top3);
        View view = this.tvDiscount;
        SubscriptionUtils.layoutAt(view, tvPriceUnit.getRight(), tvPrice.getTop());

        layoutParams = dividerTop.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top3 = obj.leftMargin;
        } else {
            top3 = 0;
        }
        left2 = tvPrice.getBottom();
        // The grid begins directly under the header row, at tvPrice's bottom, with no added gap.
        SubscriptionUtils.layoutGravity(dividerTop, top3, left2, 8388611);
        left2 = tvPriceUnit.getRight();
        top3 = tvPrice.getTop();
        SubscriptionUtils.layoutAt(tvBadge, left2, top3);

        View[] dividerViews = this.dividers;
        int dividerIndex = 0;
        // dividerIndex is incremented before use, so with 150px rows the four lines land 150, 300,
        // 450 and 600px below the grid top.
        for (View divider : dividerViews) {
            dividerIndex++;
            SubscriptionUtils.placeAt(divider, dividerTop.getLeft(), rowHeight * dividerIndex + dividerTop.getTop());
        }

        // Feature cells form a grid of three columns, each cell right after the previous one
        View[] rows = featureRows;
        // Example: cellIndex 7 is in row 7 / 3 = 2 and column 1, so its top is 2 × rowHeight below
        // the grid top and its left is the right edge of cell 6. Each cell reads the right edge of
        // a cell placed earlier in this same loop, so the array order matters.
        int cellIndex = 0;
        for (View row : rows) {
            if (cellIndex % 3 == 0) {
                left2 = dividerTop.getLeft();
            } else {
                left2 = rows[cellIndex - 1].getRight();
            }
            top3 = cellIndex / 3 * rowHeight + dividerTop.getTop();
            SubscriptionUtils.layoutAt(row, left2, top3);
            cellIndex++;
        }

        // Aligns the right edge of tvSaveHint's full width with rightOf(featureRows[2]), the VIP
        // monthly limit cell, and puts its top 18dp above that cell's bottom, so the hint overlaps
        // the cell.
        left2 = SubscriptionUtils.rightOf(featureRows[2]) - SubscriptionUtils.fullWidth(tvSaveHint);
        top3 = featureRows[2].getBottom() - DimensionUtils.dp(18);
        SubscriptionUtils.layoutAt(tvSaveHint, left2, top3);

        int top4 = 0;
        int startX;
        // startX is the left edge of the right half in landscape and zero in portrait; the restore
        // text, both buttons and the rule are all offset by it.
        if (ViewFactory.isLandscape(this)) {
            startX = ViewFactory.availableWidth(this) / 2;
        } else {
            startX = 0;
        }

        // Landscape starts this column 40dp below tvPrice's top, beside the grid; portrait starts
        // it below the grid, at tvRestore's scaled top margin.
        if (ViewFactory.isLandscape(this)) {
            top4 = tvPrice.getTop();
            top4 += DimensionUtils.dp(40);
        } else {
            left2 = dividerTop.getBottom();
            layoutParams = tvRestore.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                obj = (MarginLayoutParams) layoutParams;
            } else {
                obj = null;
            }
            if (obj != null) {
                top4 = obj.topMargin;
            }
            top4 += left2;
        }
        // Gravity value 1 is CENTER_HORIZONTAL.
        SubscriptionUtils.layoutGravity(tvRestore, startX, top4, 1);

        layoutParams = btnSubscribe.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        left2 = startX;
        if (obj != null) {
            left2 = startX + obj.leftMargin;
        }
        top4 = tvRestore.getBottom();
        layoutParams = btnSubscribe.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top3 = obj.topMargin;
        } else {
            top3 = 0;
        }
        top3 += top4;
        // Each button sits under the view above it by its own scaled top margin and is shifted
        // right by startX plus its left margin.
        SubscriptionUtils.layoutGravity(btnSubscribe, left2, top3, 8388611);

        layoutParams = btnTryFree.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            left2 = obj.leftMargin;
        } else {
            left2 = 0;
        }
        left2 += startX;
        top3 = this.btnSubscribe.getBottom();
        layoutParams = btnTryFree.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top4 = obj.topMargin;
        } else {
            top4 = 0;
        }
        top3 += top4;
        SubscriptionUtils.layoutGravity(btnTryFree, left2, top3, 8388611);

        left2 = btnTryFree.getBottom();
        layoutParams = tvRule.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            obj = (MarginLayoutParams) layoutParams;
        } else {
            obj = null;
        }
        if (obj != null) {
            top3 = obj.topMargin;
        } else {
            top3 = 0;
        }
        top3 += left2;
        // The rule ends the stack; in portrait its bottom margin was part of marginSum, so the
        // scaled margins and heights fill the view height.
        SubscriptionUtils.layoutGravity(tvRule, startX, top3, 1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!ViewFactory.isLandscape(this)) {
            Iterator mController = ViewGroupKt.getChildren(this).iterator();
            while (mController.hasNext()) {
                View next = (View) mController.next();
                // Portrait measures every child against the full specs, with nothing counted as
                // already used by siblings.
                measureChildWithMargins(next, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        } else {
            View tvRule = this.tvRule;
            View tvPrice = this.tvPrice;
            View btnSubscribe = this.btnSubscribe;
            View btnTryFree = this.btnTryFree;
            View dividerTop = this.dividerTop;
            // In landscape these fourteen views are measured at exactly half the available width.
            // The header, the grid's label cells and its lines fit the left half, and the rule and
            // buttons fit the right half. The other children, including tvTitle and the second-
            // and third-column cells, keep the full spec.
            View[] halfWidthArray = new View[14];
            halfWidthArray[0] = tvRule;
            halfWidthArray[1] = tvPrice;
            halfWidthArray[2] = btnSubscribe;
            halfWidthArray[3] = btnTryFree;
            halfWidthArray[4] = dividerTop;
            halfWidthArray[5] = featureRows[0];
            halfWidthArray[6] = featureRows[3];
            halfWidthArray[7] = featureRows[6];
            halfWidthArray[8] = featureRows[9];
            halfWidthArray[9] = featureRows[12];
            View[] dividerViews = dividers;
            halfWidthArray[10] = dividerViews[0];
            halfWidthArray[11] = dividerViews[1];
            halfWidthArray[12] = dividerViews[2];
            halfWidthArray[13] = dividerViews[3];
            Sequence halfWidthViews = SequencesKt.sequenceOf(halfWidthArray);
            int widthSpecInner = View.MeasureSpec.makeMeasureSpec(ViewFactory.availableWidth(this) / 2, View.MeasureSpec.EXACTLY);

            for (Iterator it = halfWidthViews.iterator(); it.hasNext();) {
                View child = (View) it.next();
                measureChildWithMargins(child, widthSpecInner, 0, heightMeasureSpec, 0);
            }

            Sequence layoutSource = ViewGroupKt.getChildren(this);
            // Removing the half-width views means each child is measured only once in landscape.
            Sequence remainingViews = SequencesKt.minus(layoutSource, halfWidthViews);

            for (Iterator it = remainingViews.iterator(); it.hasNext();) {
                View child = (View) it.next();
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
