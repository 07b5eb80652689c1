/*
 * Builds the paywall in code and lays it out by hand. The constructor creates each child through
 * ViewFactory, selects the week plan and builds the confirm animator. onMeasure caps the content
 * width at 500 dp. onLayout pins close and restore to the top corners, stacks the content so it
 * ends at the bottom edge, and puts the two footer texts in the bottom corners.
 */
package com.cydetro.record.subscription.ui;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.utils.BitmapFitDrawable;

import app.subscription.layout.AgreementTextStyle;
import app.subscription.layout.AliPayPagerSetup;
import app.subscription.layout.CloseIconStyle;
import app.subscription.layout.HintTextStyle2;
import app.subscription.layout.NotSelectedButtonFilter;
import app.subscription.layout.PlanConfig;
import app.subscription.layout.PriceStrikeStyle;
import app.subscription.layout.PriceSubtitleStyle;
import app.subscription.layout.QuarterPlan;
import app.subscription.layout.QuarterPriceStyle;
import app.subscription.layout.StartButtonStyle;
import app.subscription.layout.TitleTextStyle4;
import app.subscription.layout.WeekPlan;
import app.subscription.layout.WeeklyPriceStyle;
import app.subscription.layout.YearPlan;
import app.subscription.layout.YearlyPriceStyle;

import java.util.Iterator;

/**
 * The Alipay paywall with three plan rows (week, quarter, year); the week plan starts selected.
 * The content is stacked from the bottom up, the ratings pager is dropped when it does not fit,
 * and the terms and privacy links sit in the bottom corners.
 */
public final class AliPayLayoutB extends AbsVipLayout {
    public static final int INITIAL_VALUE = 0;

    /**
     * Left and right margin of 42 dp, shared by the confirm button and the agreement text so both
     * line up.
     */
    public final int sideMargin;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView tvRestore;
    public final AppCompatTextView tvTitle;
    public final ViewPager2 viewPager;
    public final AppCompatTextView tvWeek;
    public final AppCompatTextView tvQuarter;
    public final AppCompatTextView tvYear;
    public final MaterialButton btnConfirm;
    public final AppCompatTextView tvAgreement;
    public final AppCompatTextView tvFooter;
    public final AppCompatTextView tvPrivacy;
    public final ObjectAnimator animator;

    public AliPayLayoutB(Context context) {
        super(context);
        this.sideMargin = DimensionUtils.dp(42);
        this.btnClose = ViewFactory.createImageView(this, 0, 0, CloseIconStyle.instance, 7);
        this.tvRestore = ViewFactory.createTextView(this, 0, 0, HintTextStyle2.INSTANCE, 7);
        this.tvTitle = ViewFactory.createTextView(this, -1, -2, new TitleTextStyle4(context), 4);
        // 127 dp high; this is the one child that onLayout drops from the stack when the screen is
        // too short.
        this.viewPager = ViewFactory.createViewPager(this, DimensionUtils.dp(127), new AliPayPagerSetup(this));
        // Each plan row is 52 dp high. applyPlan further down sets its background, so the box that
        // is drawn is the one from styleOption.
        this.tvWeek = ViewFactory.createTextView(this, -1, DimensionUtils.dp(52), new WeeklyPriceStyle(this, context), 4);
        this.tvQuarter = ViewFactory.createTextView(this, -1, DimensionUtils.dp(52), new QuarterPriceStyle(this, context), 4);
        this.tvYear = ViewFactory.createTextView(this, -1, DimensionUtils.dp(52), new YearlyPriceStyle(this, context), 4);
        this.btnConfirm = ViewFactory.createButton(this, -1, DimensionUtils.dp(54), new StartButtonStyle(this), 4);
        SubscriptionUtils.setMargins(this.btnConfirm, this.sideMargin, DimensionUtils.dp(8), this.sideMargin, 0);
        this.tvAgreement = ViewFactory.createTextView(this, -1, -2, new AgreementTextStyle(this), 4);
        // The 40 dp bottom margin counts in the stack's height, so it is the gap between the
        // agreement and the bottom edge, where the footer row sits.
        SubscriptionUtils.setMargins(this.tvAgreement, this.sideMargin, 0, this.sideMargin, DimensionUtils.dp(40));
        this.tvFooter = ViewFactory.createTextView(this, 0, 0, new PriceStrikeStyle(this, context), 7);
        this.tvPrivacy = ViewFactory.createTextView(this, 0, 0, new PriceSubtitleStyle(this, context), 7);
        setBackground(new BitmapFitDrawable(context.getResources(), R.drawable.bg_oppo_subscription, false, 4, null));
        applyPlan(this, WeekPlan.INSTANCE);
        this.animator = createConfirmShakeAnimator();
        setAnimatorRepeatCount(2);
    }

    /**
     * Selects a plan: it becomes the current product and only its row is drawn selected.
     */
    public static void applyPlan(AliPayLayoutB layout, PlanConfig plan) {
        // The product is set first, then all three rows are restyled on every call, so the row
        // that was selected before loses its highlight.
        layout.setCurrentProductId(plan);
        // Plans are compared by identity with their singleton instances. Any other PlanConfig
        // still becomes the current product but leaves all three rows unselected.
        styleOption(layout.tvWeek, plan == WeekPlan.INSTANCE);
        styleOption(layout.tvQuarter, plan == QuarterPlan.INSTANCE);
        styleOption(layout.tvYear, plan == YearPlan.INSTANCE);
    }

    /**
     * A plan row is a rounded box; the selected one gets a gold border and tint.
     */
    public static void styleOption(TextView view, boolean selected) {
        view.setSelected(selected);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DimensionUtils.dpFloat(12));
        drawable.setStroke(DimensionUtils.dp(selected ? 2 : 1), selected ? Color.parseColor("#FCBD44") : Color.parseColor("#4DFFFFFF"));
        drawable.setColor(selected ? Color.parseColor("#33FCBD44") : Color.parseColor("#1AFFFFFF"));
        view.setBackground(drawable);
    }

    /**
     * The plan text with its price (the digits, from the first to the last) in bold and larger.
     */
    public static CharSequence buildPlanText(AliPayLayoutB layout, String text) {
        SpannableString span = new SpannableString(text);
        int start = -1;
        int end = -1;
        // The span runs from the first digit to just past the last, so anything in between is
        // included. In "¥12.00/week" the digits sit at 1 to 5, so start is 1, end is 6 and "12.00"
        // is emphasised. In "3 days, then 12" the whole text is emphasised.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                if (start < 0) {
                    start = i;
                }
                end = i + 1;
            }
        }
        // Text without any digit comes back as a span with no styling.
        if (start >= 0) {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
            // bold or the larger size.
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
            span.setSpan(new RelativeSizeSpan(1.4f), start, end, 33);
        }
        return span;
    }

    @Override
    public AppCompatImageView getBtnClose() {
        return btnClose;
    }

    @Override
    public MaterialButton getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public AppCompatTextView getTvRestore() {
        return tvRestore;
    }

    @Override
    public Animator getAnimator() {
        return animator;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View close = getBtnClose();
        MarginLayoutParams closeParams = (MarginLayoutParams) close.getLayoutParams();
        // 8388611 is Gravity.START; the close button sits at its own left and top margins.
        SubscriptionUtils.layoutWithGravity(close, closeParams.leftMargin, closeParams.topMargin, 8388611);
        View restore = getTvRestore();
        MarginLayoutParams restoreParams = (MarginLayoutParams) restore.getLayoutParams();
        // 8388613 is Gravity.END, so the right margin is passed as the inset from the end edge.
        SubscriptionUtils.layoutWithGravity(restore, restoreParams.rightMargin, restoreParams.topMargin, 8388613);

        // Stacked from the bottom up: the free height goes above the title.
        Sequence<View> sequence = SequencesKt.sequenceOf(new View[]{tvTitle, viewPager, tvWeek, tvQuarter, tvYear, btnConfirm, tvAgreement});
        // Starts at the full height and subtracts each outer height; what remains is the top of
        // the stack. For example, 2000 px with children totalling 1700 px leaves 300 px above the
        // title.
        int offset = getMeasuredHeight();
        Iterator<View> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            offset -= SubscriptionUtils.getOuterHeight(iterator.next());
        }
        // Not enough room: the pager is laid out at zero size and left out of the stack.
        if (offset < 0) {
            // For example, height 1600 px, children 1800 px and pager 381 px: offset -200 becomes
            // 181. If the rest still overflows, offset stays negative and the stack starts above
            // the top edge.
            sequence = SequencesKt.minus(sequence, viewPager);
            offset += SubscriptionUtils.getOuterHeight(viewPager);
            // Zero bounds keep the pager from being drawn where it sat in an earlier pass in which
            // it fitted.
            viewPager.layout(0, 0, 0, 0);
        }
        Iterator<View> iterator2 = sequence.iterator();
        while (iterator2.hasNext()) {
            View item = iterator2.next();
            MarginLayoutParams params = (MarginLayoutParams) item.getLayoutParams();
            // 1 is Gravity.CENTER_HORIZONTAL: the capped content column stays centred.
            SubscriptionUtils.layoutWithGravity(item, 0, offset + params.topMargin, 1);
            // Advancing by the whole outer height, top margin included, puts the next item below
            // this one's bottom margin.
            offset += SubscriptionUtils.getOuterHeight(item);
        }

        // The terms and privacy links share the bottom row.
        MarginLayoutParams footerParams = (MarginLayoutParams) tvFooter.getLayoutParams();
        // The footer ends at the view's bottom, minus its margins, whatever the content stack
        // above does.
        int footerTop = (bottom - top) - SubscriptionUtils.getOuterHeight(tvFooter);
        SubscriptionUtils.layoutWithGravity(tvFooter, footerParams.leftMargin, footerTop + footerParams.topMargin, 8388611);
        MarginLayoutParams privacyParams = (MarginLayoutParams) tvPrivacy.getLayoutParams();
        // This must follow the footer's layout, because the privacy text takes its top from the
        // footer position set just above, so both share one row.
        SubscriptionUtils.layoutWithGravity(tvPrivacy, privacyParams.rightMargin, tvFooter.getTop(), 8388613);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is at most 500 dp wide; the close button and the footer use the full width.
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), DimensionUtils.dp(500));
        int contentWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
        Iterator iterator = SequencesKt.filter(ViewGroupKt.getChildren(this), new NotSelectedButtonFilter(this)).iterator();
        while (iterator.hasNext()) {
            measureChildWithMargins((View) iterator.next(), contentWidthSpec, 0, heightMeasureSpec, 0);
        }
        // These are measured after the loop with the full width, so their final measurements are
        // full-width whatever the filter passed.
        measureChildWithMargins(btnClose, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(tvFooter, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // The layout always takes the full size it is offered, whatever the measure mode, and
        // ignores the children's total height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}
