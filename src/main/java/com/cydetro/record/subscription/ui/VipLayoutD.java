/*
 * Builds a subscription screen as a custom ViewGroup that stacks a close button, a badge image, a
 * title, price text, rule text, a restore label and a trial button in one column. The constructor
 * adds the children in that order and then calls updateMargins, which sets sizes and margins that
 * depend on orientation and runs again on each configuration change. onMeasure caps the badge at
 * 40% of the height. onLayout scales every vertical margin so that the column fills the height,
 * then places each view below the previous one. assignFirstSku and formatPrice fill the button
 * label and price text from a product.
 */
package com.cydetro.record.subscription.ui;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.math.MathKt;

import app.billing.util.SubscriptionUtils;

import app.subscription.ProductCompact;

import app.subscription.layout.ButtonTextStyle;
import app.subscription.layout.FooterTextStyle;
import app.subscription.layout.GrayHintTextStyle;
import app.subscription.layout.HeadlineTextStyle;
import app.subscription.layout.NotRootViewFilter;
import app.subscription.layout.RandomImageStyle;
import app.subscription.layout.RecallTitleStyle;
import app.subscription.layout.VipLayoutDLabel;



import factory.ViewFactory;


import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import com.cydetro.record.R;


public final class VipLayoutD extends AbsVipLayout {

    public final Integer[] iconIds = {
        R.drawable.vip_d_feature_1, R.drawable.vip_d_feature_2, R.drawable.vip_d_feature_3, R.drawable.vip_d_feature_4, R.drawable.vip_d_feature_5
    };
    /**
     * Each view field is assigned once in the constructor, so the order of children follows the
     * order of the addTextView, addImageView and addButton calls there.
     */
    public final AppCompatTextView btnClose;
    public final AppCompatImageView ivBadge;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvRule;
    public final MaterialButton btnTryFree;
    public final AppCompatTextView tvRestore;
    public final ObjectAnimator animator;
    /**
     * The horizontal margin of the trial button, 16dp; in landscape it is also subtracted twice
     * from the button width.
     */
    public final int padding;

    /**
     * These overrides give the base class access to the close, trial, restore and rule views that
     * this class creates.
     */
    @Override
    public AppCompatTextView getBtnClose() {
        return this.btnClose;
    }

    @Override
    public MaterialButton getBtnTryFree() {
        return this.btnTryFree;
    }

    @Override
    public AppCompatTextView getTvRestore() {
        return this.tvRestore;
    }

    @Override
    public AppCompatTextView getTvRule() {
        return this.tvRule;
    }

    /**
     * Width and height arguments of -1 and -2 are the platform values MATCH_PARENT and
     * WRAP_CONTENT; the fixed heights for price and rule are replaced later by updateMargins.
     */
    public VipLayoutD(Context context) {
        super(context);
        this.btnClose = ViewFactory.addTextView(this, 0, 0, GrayHintTextStyle.INSTANCE, 
                7);
        this.ivBadge = ViewFactory.addImageView(this, -1, -2, new RandomImageStyle(this), 
                4);
        this.tvTitle = ViewFactory.addTextView(this, -1, -2, HeadlineTextStyle.INSTANCE, 
                4);
        this.tvPrice = ViewFactory.addTextView(this, -1, DimensionUtils.dp(80), new RecallTitleStyle(context, 
                        this), 4);
        this.tvRule = ViewFactory.addTextView(this, -1, DimensionUtils.dp(72), new VipLayoutDLabel(this), 
                4);
        this.tvRestore = ViewFactory.addTextView(this, 0, 0, FooterTextStyle.INSTANCE, 
                7);
        this.padding = DimensionUtils.dp(16);
        this.btnTryFree = ViewFactory.addButton(this, -1, DimensionUtils.dp(50), ButtonTextStyle.INSTANCE, 
                4);
        // Both calls must come after every view field and padding are assigned: updateMargins
        // reads tvPrice, tvRule, btnTryFree and padding.
        this.animator = this.createTryFreeShakeAnimator();
        this.updateMargins();
    }

    @Override
    public final CharSequence formatPrice(ProductCompact detail) {
        var freeDays = SubscriptionUtils.getFreeTrialDaysText(detail);
        var price = SubscriptionUtils.getPriceText(detail);
        var period = SubscriptionUtils.getPeriodLabel(detail, this.getContext());
        String s;
        if (detail != null && SubscriptionUtils.getFreeTrialPeriodDays(detail) == 0) {
            s = this.getContext().getString(R.string.vip_rule_price, price, period);
        } else {
            s = this.getContext().getString(R.string.vip_rule_with_trial, freeDays, price, period);
        }
        var status = s;
        var text = new StringBuilder().append(status).append(this.getSeparator())
                .append(SubscriptionUtils.getStringById(this, R.string.vip_cancel_anytime_lower)).append(this.getComma())
                .append(SubscriptionUtils.getStringById(this, R.string.vip_renews_automatically)).append(this.getComma()).append(SubscriptionUtils.getStringById(this, R.string.vip_no_commitment)).toString();
        SpannableString spannable = new SpannableString(text);
        // Only the price line is bold
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public final void assignFirstSku(ProductCompact detail) {
        this.firstSku = detail;
        this.startAnimation(200L, 2680L);
        if (SubscriptionUtils.getFreeTrialPeriodDays(detail) == 0) {
            getBtnTryFree().setText(R.string.button_continue);
        } else {
            getBtnTryFree().setText(R.string.try_pro_free);
        }
    }

    /**
     * Every measure has a portrait and a landscape value: the close top margin is 60 or 32dp, the
     * price height 80 or 40dp, the rule height 72 or 36dp, and the button bottom margin 60 or
     * 16dp.
     */
    public final void updateMargins() {
        var isLandscape = ViewFactory.isLandscape(this);
        var closeTopMargin = !isLandscape ? 60 : 32;
        SubscriptionUtils.setMarginsDefault(this.getBtnClose(), DimensionUtils.dp(8), DimensionUtils.dp(closeTopMargin), 0, 0, 12);
        var priceHeight = DimensionUtils.dp(!isLandscape ? 80 : 40);
        // Setting new MarginLayoutParams drops any earlier margins, so the margins of tvPrice and
        // tvRule are set again afterwards, and this order must be kept.
        this.tvPrice.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, priceHeight));
        var ruleHeight = DimensionUtils.dp(!isLandscape ? 72 : 36);
        this.getTvRule().setLayoutParams(new ViewGroup.MarginLayoutParams(-1, ruleHeight));
        // In landscape the button takes half of the width
        var btnTryFreeWidth = !isLandscape ? -1 : ViewFactory.screenWidth(this) / 2 - this.padding * 2;
        var btnTryFreeHeight = DimensionUtils.dp(50);
        this.getBtnTryFree().setLayoutParams(new ViewGroup.MarginLayoutParams(btnTryFreeWidth, btnTryFreeHeight));
        SubscriptionUtils.setMargins(this.getBtnTryFree(), this.padding, DimensionUtils.dp(12), this.padding, DimensionUtils.dp(!isLandscape ? 60 : 16));
        SubscriptionUtils.setMarginsDefault(this.tvPrice, DimensionUtils.dp(20), DimensionUtils.dp(12), DimensionUtils.dp(20), 0, 8);
        SubscriptionUtils.setMarginsDefault(this.getTvRule(), DimensionUtils.dp(20), DimensionUtils.dp(16), DimensionUtils.dp(20), 0, 8);
    }

    @Override
    public Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The sizes and margins depend on orientation, so they are recomputed whenever the
        // configuration changes.
        this.updateMargins();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        var h = b - t;
        Sequence views = !ViewFactory.isLandscape(this) ? (Sequence) (ViewGroupKt.getChildren(this)) : (Sequence) (SequencesKt.minus(ViewGroupKt.getChildren(this), this.getBtnClose()));
        var totalHeight = 0;
        for (Iterator heightIterator = views.iterator(); heightIterator.hasNext();) {
            View view = (View) heightIterator.next();
            totalHeight += view.getMeasuredHeight();
        }
        // This is the height that the margins must fill. It is negative when the measured children
        // are taller than the view, and then the scaled margins turn negative too.
        var diffCHeight = h - totalHeight;
        var totalMargin = 0;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            var marginTop = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0;
            var marginBottom = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0;
            totalMargin += marginTop + marginBottom;
        }
        if (totalMargin != 0) {
            // Scale the vertical margins so that the children fill the free height
            var ratio = ((1.0F * (float) diffCHeight) / (float) totalMargin);
            for (Iterator marginIterator = views.iterator(); marginIterator.hasNext();) {
                View view = (View) marginIterator.next();
                var leftMargin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin : 0;
                var topMargin = MathKt.roundToInt((view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0) * ratio);
                var rightMargin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin : 0;
                var bottomMargin = MathKt.roundToInt((view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0) * ratio);
                // The scaled margins are written back into the views. On the next pass the margins
                // already total about the free height, so the ratio settles near 1 unless the
                // sizes change.
                SubscriptionUtils.setMargins(view, leftMargin, topMargin, rightMargin, bottomMargin);
            }
        }
        // 8388611 is Gravity.START and 1 is Gravity.CENTER_HORIZONTAL. Each view below is placed
        // from the getBottom of the view above it, so these calls must run top to bottom.
        SubscriptionUtils.layoutWithGravity(this.getBtnClose(), this.getBtnClose().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getBtnClose().getLayoutParams()).leftMargin : 0, this.getBtnClose().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getBtnClose().getLayoutParams()).topMargin : 0, 8388611);
        // In landscape the badge starts at its own top margin from the top of the layout; in
        // portrait it sits below the close button.
        var top = ViewFactory.isLandscape(this) ? (this.ivBadge.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.ivBadge.getLayoutParams()).topMargin : 0) : this.getBtnClose().getBottom() + (this.ivBadge.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.ivBadge.getLayoutParams()).topMargin : 0);
        SubscriptionUtils.layoutWithGravity(this.ivBadge, this.ivBadge.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.ivBadge.getLayoutParams()).leftMargin : 0, top, 8388611);
        SubscriptionUtils.layoutWithGravity(this.tvTitle, this.tvTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.tvTitle.getLayoutParams()).leftMargin : 0, this.ivBadge.getBottom() + (this.tvTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.tvTitle.getLayoutParams()).topMargin : 0), 8388611);
        SubscriptionUtils.layoutWithGravity(this.tvPrice, this.tvPrice.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.tvPrice.getLayoutParams()).leftMargin : 0, this.tvTitle.getBottom() + (this.tvPrice.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.tvPrice.getLayoutParams()).topMargin : 0), 8388611);
        SubscriptionUtils.layoutWithGravity(this.getTvRule(), this.getTvRule().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getTvRule().getLayoutParams()).leftMargin : 0, this.tvPrice.getBottom() + (this.getTvRule().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getTvRule().getLayoutParams()).topMargin : 0), 8388611);
        SubscriptionUtils.layoutWithGravity(this.getTvRestore(), this.getTvRestore().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getTvRestore().getLayoutParams()).leftMargin : 0, this.getTvRule().getBottom() + (this.getTvRestore().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getTvRestore().getLayoutParams()).topMargin : 0), 1);
        // The button is placed with x 0 and centered horizontally, below the restore label plus
        // its own top margin.
        SubscriptionUtils.layoutWithGravity(this.getBtnTryFree(), 0, this.getTvRestore().getBottom() + (this.getBtnTryFree().getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) this.getBtnTryFree().getLayoutParams()).topMargin : 0), 1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only children that pass NotRootViewFilter are measured with the full specs passed in.
        Sequence filtered = SequencesKt.filter(ViewGroupKt.getChildren(this), new NotRootViewFilter(this));
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            View it = (View)iterator.next();
            this.measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // The image gets at most 40% of the height
        this.measureChildWithMargins(this.ivBadge, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec((int)((float)MeasureSpec.getSize(heightMeasureSpec) * 0.4F), MeasureSpec.getMode(heightMeasureSpec)), 
                0);
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
