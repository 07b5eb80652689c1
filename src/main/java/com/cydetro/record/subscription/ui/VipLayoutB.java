/*
 * Builds a subscription screen as a custom view group: the constructor creates the children,
 * layoutViews gives them base sizes and margins, onMeasure measures them, and onLayout stacks them
 * from top to bottom. onLayout first rescales every child's vertical margins so that the stack
 * fills the parent's height, then places each view below the bottom of the one before it.
 * assignFirstSku and assignSecondSku fill the two product rows. updateSelection changes the
 * highlighted row, the confirm button text and the current product together. On wide screens the
 * rows are narrower and the close button leaves the stack for a fixed corner position.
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
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.utils.ViewUtilsKt;


import app.view.ViewClickBinder;

import app.subscription.layout.BackgroundColorStyle;
import app.subscription.layout.SmallCaptionStyle;
import app.subscription.layout.SubscribeButtonStyle;
import app.subscription.layout.NotOuterViewFilter;
import app.subscription.layout.NotButtonFilter;
import app.subscription.layout.IconLabelStyleOne;
import app.subscription.layout.IconLabelStyleTwo;
import app.subscription.layout.IconLabelStyleThree;
import app.subscription.layout.PriceTitleStyle;
import app.subscription.layout.DimmedHintStyle;
import app.subscription.layout.BigTitleStyle;
import app.subscription.layout.ToggleTextStyle;
import app.subscription.layout.VipPolicyLinkStyle;
import app.subscription.layout.ContextLinkStyle;
import app.subscription.layout.VipOptionTrueStyle;
import app.subscription.layout.VipOptionFalseStyle;

import app.subscription.ProductCompact;

import java.util.Iterator;
import java.util.NoSuchElementException;
import com.cydetro.record.R;

public final class VipLayoutB extends AbsVipLayout {

    /**
     * Gives the base class the close view built in the constructor.
     */
    @Override
    public AppCompatTextView getBtnClose() {
        return this.closeButton;
    }

    /**
     * Gives the base class the confirm button built in the constructor.
     */
    @Override
    public MaterialButton getBtnConfirm() {
        return this.confirmButton;
    }

    /**
     * Built once in the constructor and handed out by getAnimator.
     */
    public final ObjectAnimator animator;
    public final AppCompatTextView closeButton;
    public final MaterialButton confirmButton;
    public final View dividerView;
    public final AppCompatTextView featureLabelOne;
    public final AppCompatTextView featureLabelThree;
    public final AppCompatTextView featureLabelTwo;
    public final AppCompatTextView firstSkuView;
    public final AppCompatTextView footerText;
    /**
     * 42dp in pixels. It is the left and right margin of the selector, the two product rows and
     * the confirm button, and the notice's left margin. On wide screens it is also taken off the
     * row width twice.
     */
    public final int horizontalPadding;
    public final AppCompatTextView noticeView;
    public final AppCompatTextView secondSkuView;
    public final AppCompatTextView selectorView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView trailingView;

    public VipLayoutB(Context context) {
        super(context);
        // Every field is assigned before layoutViews runs at the end of the constructor, because
        // layoutViews reads these fields to set their layout params.
        this.titleView = ViewFactory.addTextView(this, -1, -2, new PriceTitleStyle(context), 4);
        this.subtitleView = ViewFactory.addTextView(this, -1, -2, BigTitleStyle.INSTANCE, 4);
        this.featureLabelOne = ViewFactory.addTextView(this, 0, 0, IconLabelStyleOne.INSTANCE, 7);
        this.featureLabelTwo = ViewFactory.addTextView(this, 0, 0, IconLabelStyleTwo.INSTANCE, 7);
        this.featureLabelThree = ViewFactory.addTextView(this, 0, 0, IconLabelStyleThree.INSTANCE, 7);
        this.dividerView = ViewFactory.addView(this, -1, -1, BackgroundColorStyle.INSTANCE);
        this.horizontalPadding = DimensionUtils.dpToPx(42);
        // 60dp is the height shared by the selector and the two product rows. layoutViews uses the
        // same 60dp value when it rebuilds their layout params.
        Integer integer = 60;
        this.selectorView = ViewFactory.addTextView(this, -1, DimensionUtils.dpToPx(integer), new ToggleTextStyle(this), 4);
        this.firstSkuView = ViewFactory.addTextView(this, -1, DimensionUtils.dpToPx(integer), new VipOptionTrueStyle(this), 4);
        this.secondSkuView = ViewFactory.addTextView(this, -1, DimensionUtils.dpToPx(integer), new VipOptionFalseStyle(this), 4);
        this.footerText = ViewFactory.addTextView(this, -1, -2, DimmedHintStyle.INSTANCE, 4);
        this.confirmButton = ViewFactory.addButton(this, -1, DimensionUtils.dpToPx(54), SubscribeButtonStyle.INSTANCE, 4);
        this.closeButton = ViewFactory.addTextView(this, 0, 0, SmallCaptionStyle.INSTANCE, 7);
        this.noticeView = ViewFactory.addTextView(this, 0, 0, new ContextLinkStyle(context), 7);
        this.trailingView = ViewFactory.addTextView(this, 0, 0, new VipPolicyLinkStyle(this, context), 7);
        this.animator = createConfirmShakeAnimator();
        layoutViews();
    }

    /**
     * Keeps three things in step with the view's selected flag: the selector's look, which product
     * row is highlighted, and which product is current. true favours the first product and false
     * the second. The flag is set first and then read back, so the branch follows the state the
     * view actually holds.
     */
    public static final void updateSelection(VipLayoutB vipLayoutB, boolean selected) {
        vipLayoutB.setSelected(selected);
        if (vipLayoutB.isSelected()) {
            vipLayoutB.selectorView.setTextColor(SubscriptionUtils.getColorCompat(vipLayoutB, R.color.text_main));
            vipLayoutB.selectorView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_selector_selected, 0);
            applyTabStyle(vipLayoutB.firstSkuView, true);
            applyTabStyle(vipLayoutB.secondSkuView, false);
            // Only the first-product branch builds a label that includes a formatted price. The
            // other branch uses a fixed string resource.
            vipLayoutB.getBtnConfirm().setText(vipLayoutB.getContext().getString(R.string.vip_continue_with, SubscriptionUtils.formatPrice(vipLayoutB.getFirstSku())));
            vipLayoutB.setCurrentSku(vipLayoutB.getFirstSku());
            return;
        }
        // Unselected state: the selector is dimmed, the second row is highlighted, and the second
        // product becomes current.
        vipLayoutB.selectorView.setTextColor(SubscriptionUtils.getColorCompat(vipLayoutB, R.color.text_third));
        vipLayoutB.selectorView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_selector_unselected, 0);
        applyTabStyle(vipLayoutB.firstSkuView, false);
        applyTabStyle(vipLayoutB.secondSkuView, true);
        vipLayoutB.getBtnConfirm().setText(R.string.button_continue);
        vipLayoutB.setCurrentSku(vipLayoutB.getSecondSku());
    }

    /**
     * Styles one product row as checked or unchecked. Both states use the same 6dp corner radius
     * and the same bg_vip_option fill, so switching between them changes only the text colour, the
     * trailing icon and the border.
     */
    public static void applyTabStyle(TextView textView, boolean selected) {
        Integer integer = 6;
        if (selected) {
            textView.setTextColor(SubscriptionUtils.getColorCompat(textView, R.color.text_main));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_option_checked, 0);
            // Checked rows get a 1.5dp border in the brand colour around the option background.
            ViewClickBinder.applyRoundedStroke(textView, DimensionUtils.dpToPxFloat(integer), DimensionUtils.dpToPx(1.5), SubscriptionUtils.getColorCompat(textView, R.color.brand_primary), SubscriptionUtils.getColorCompat(textView, R.color.bg_vip_option));
        } else {
            textView.setTextColor(SubscriptionUtils.getColorCompat(textView, R.color.text_third));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_option_unchecked, 0);
            // Unchecked rows pass a stroke width of 0 and no stroke colour, so only the fill and
            // corner radius from the checked style remain.
            ViewClickBinder.applyRoundedStrokeDefault(textView, DimensionUtils.dpToPxFloat(integer), 0, null, SubscriptionUtils.getColorCompat(textView, R.color.bg_vip_option), 6);
        }
    }

    /**
     * Stores the product, writes its two-line text into the first row, and starts the base class
     * animation with the values 1500 and 2400. Unlike assignSecondSku, it does not change the
     * current product.
     */
    @Override
    public final void assignFirstSku(ProductCompact productCompact) {
        this.firstSku = productCompact;
        this.firstSkuView.setText(buildFirstSkuText(productCompact));
        startAnimation(1500L, 2400L);
    }

    /**
     * Also makes this product current. If the products are assigned first then second, the second
     * stays current until updateSelection chooses otherwise, which matches updateSelection's
     * unselected state.
     */
    @Override
    public final void assignSecondSku(ProductCompact productCompact) {
        this.secondSku = productCompact;
        this.secondSkuView.setText(buildSecondSkuText(productCompact));
        setCurrentSku(productCompact);
    }

    @Override
    public Animator getAnimator() {
        return this.animator;
    }

    /**
     * Builds a two-line label: the product's formatted title, a newline, then its price text from
     * the vip_price_per_period string.
     */
    public final SpannableStringBuilder buildFirstSkuText(ProductCompact productCompact) {
        Context context = getContext();
        String textFirst = SubscriptionUtils.formatTitle(productCompact, context);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textFirst);
        stringBuilder.append("\n");
        stringBuilder.append(ViewUtilsKt.priceText(this, R.string.vip_price_per_period, productCompact));
        return stringBuilder;
    }

    /**
     * Builds the same two-line title and price label as buildFirstSkuText, for the second row.
     */
    public final SpannableStringBuilder buildSecondSkuText(ProductCompact productCompact) {
        Context context = getContext();
        String textFirst = SubscriptionUtils.formatTitle(productCompact, context);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textFirst);
        stringBuilder.append("\n");
        stringBuilder.append(ViewUtilsKt.priceText(this, R.string.vip_price_per_period, productCompact));
        return stringBuilder;
    }

    /**
     * Sets the base sizes and margins that onLayout later reads and rescales. It runs from the
     * constructor and again on every configuration change, which restores the base margins after
     * onLayout has overwritten them with scaled values.
     */
    public final void layoutViews() {
        int topMargin = DimensionUtils.dpToPx(108);
        SubscriptionUtils.updateMarginsDefault(this.titleView, 0, topMargin, 0, 0, 13);
        int featureOneTop = DimensionUtils.dpToPx(32);
        SubscriptionUtils.updateMarginsDefault(this.featureLabelOne, 0, featureOneTop, 0, 0, 13);
        Integer integer = 8;

        int featureTwoTop = DimensionUtils.dpToPx(integer);
        SubscriptionUtils.updateMarginsDefault(this.featureLabelTwo, 0, featureTwoTop, 0, 0, 13);
        int featureThreeTop = DimensionUtils.dpToPx(integer);
        SubscriptionUtils.updateMarginsDefault(this.featureLabelThree, 0, featureThreeTop, 0, 0, 13);
        int dividerTop = DimensionUtils.dpToPx(66);
        SubscriptionUtils.updateMarginsDefault(this.dividerView, 0, dividerTop, 0, 0, 13);
        int width;
        // Wide screens use half the screen width minus both side paddings. For example, a 2000px
        // screen with 84px padding gives 1000 - 168 = 832px. Other screens pass -1 to the layout
        // params.
        if (ViewFactory.isWideScreen(this)) {
            width = ViewFactory.screenWidth(this) / 2 - this.horizontalPadding * 2;
        } else {
            width = -1;
        }
        AppCompatTextView selector = this.selectorView;
        int height = DimensionUtils.dpToPx(60);
        // A fresh params object replaces the old one, so the width and height change with the
        // screen. Its margins start at zero and are filled in on the next line.
        ViewGroup.MarginLayoutParams selectorParams = new ViewGroup.MarginLayoutParams(width, height);
        selector.setLayoutParams(selectorParams);
        int selectorTop = DimensionUtils.dpToPx(42);
        int selectorSide = this.horizontalPadding;
        // Only the selector, the product rows and the confirm button get side margins. The other
        // views keep left and right margins of 0.
        SubscriptionUtils.updateMarginsDefault(selector, selectorSide, selectorTop, selectorSide, 0, 8);
        AppCompatTextView firstSku = this.firstSkuView;
        int height1 = DimensionUtils.dpToPx(60);
        ViewGroup.MarginLayoutParams firstSkuParams = new ViewGroup.MarginLayoutParams(width, height1);
        firstSku.setLayoutParams(firstSkuParams);
        int firstSkuTop = DimensionUtils.dpToPx(10);
        int firstSkuSide = this.horizontalPadding;
        SubscriptionUtils.updateMarginsDefault(firstSku, firstSkuSide, firstSkuTop, firstSkuSide, 0, 8);
        AppCompatTextView secondSku = this.secondSkuView;
        int height2 = DimensionUtils.dpToPx(60);
        ViewGroup.MarginLayoutParams secondSkuParams = new ViewGroup.MarginLayoutParams(width, height2);
        secondSku.setLayoutParams(secondSkuParams);
        int secondSkuTop = DimensionUtils.dpToPx(10);
        int secondSkuSide = this.horizontalPadding;
        SubscriptionUtils.updateMarginsDefault(secondSku, secondSkuSide, secondSkuTop, secondSkuSide, 0, 8);
        int footerTop = DimensionUtils.dpToPx(50);
        SubscriptionUtils.updateMarginsDefault(this.footerText, 0, footerTop, 0, 0, 13);

        MaterialButton confirmButton = getBtnConfirm();
        int height3 = DimensionUtils.dpToPx(54);
        ViewGroup.MarginLayoutParams confirmParams = new ViewGroup.MarginLayoutParams(width, height3);
        confirmButton.setLayoutParams(confirmParams);

        int confirmTop = DimensionUtils.dpToPx(12);
        int confirmSide = this.horizontalPadding;
        SubscriptionUtils.updateMarginsDefault(getBtnConfirm(), confirmSide, confirmTop, confirmSide, 0, 8);
        int closeTop = DimensionUtils.dpToPx(16);
        SubscriptionUtils.updateMarginsDefault(getBtnClose(), 0, closeTop, 0, 0, 13);
        int noticeTop = DimensionUtils.dpToPx(26);
        int noticeBottom = DimensionUtils.dpToPx(28);
        // The notice is the only view given a bottom margin (28dp). onLayout counts that margin in
        // the total and scales it too.
        SubscriptionUtils.updateMarginsDefault(this.noticeView, this.horizontalPadding, noticeTop, 0, noticeBottom, 4);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        layoutViews();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int totalMargin;
        int height = bottom - top;
        // Only children that pass NotButtonFilter count toward the measured height and margin
        // totals used for scaling.
        Sequence combinedView = SequencesKt
                .filter(ViewGroupKt.getChildren(this), new NotButtonFilter(this));
        Sequence arrayList;
        if (ViewFactory.isWideScreen(this)) {
            AppCompatTextView closeBtnView = getBtnClose();
            // On wide screens the close view is added to the height and margin totals, even though
            // it is later placed in a corner and not in the stack.
            arrayList = SequencesKt.plus(combinedView, closeBtnView);
        } else {
            arrayList = combinedView;
        }
        int allChildrenHeight = 0;
        for (Iterator heightIterator = arrayList.iterator(); heightIterator.hasNext();) {
            View view = (View) heightIterator.next();
            allChildrenHeight += view.getMeasuredHeight();
        }
        // The space left over once the counted children's measured heights are taken from the
        // view's height. For example, 2000 - 1400 = 600px.
        int dividerMargin = height - allChildrenHeight;
        Iterator it = arrayList.iterator();
        int totalChildMargin = 0;
        while (it.hasNext()) {
            View viewVisited = (View) it.next();
            ViewGroup.LayoutParams layoutParams = viewVisited.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            int topMargin = marginLayoutParams == null ? 0 : marginLayoutParams.topMargin;

            ViewGroup.LayoutParams layoutParams2 = viewVisited.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            int bottomMargin =  marginLayoutParams2 == null ? 0 : marginLayoutParams2.bottomMargin;
            totalChildMargin += topMargin + bottomMargin;
        }
        View dividerView = this.dividerView;
        ViewGroup.LayoutParams layoutParams3 = dividerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int topMargin =  marginLayoutParams3 == null ? 0 : marginLayoutParams3.topMargin;
        // The divider's top margin is added to the total here, on top of the margins summed in the
        // loop.
        totalMargin = totalChildMargin + topMargin;

        // Scale the vertical margins of all children so the content fills the available height.
        if (totalMargin != 0) {
            // Ratio of the leftover space to the current total margin. For example, 600px leftover
            // over 400px of margin gives 1.5, so a 32px top margin becomes 48px. The check above
            // skips this step when there are no margins, so the division never divides by zero.
            float scale = (1.0f * dividerMargin) / totalMargin;
            // Scaling runs over every child, not just the filtered ones used for the totals. Left
            // and right margins are kept unchanged.
            Iterator childIterator = ViewGroupKt.getChildren(this).iterator();
            while (childIterator.hasNext()) {
                View view2 = (View) childIterator.next();
                ViewGroup.LayoutParams layoutParams4 = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
                int leftMargin = marginLayoutParams5 == null ? 0: marginLayoutParams5.leftMargin;
                ViewGroup.LayoutParams layoutParams5 = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
                int initialTopMargin = marginLayoutParams6 == null ? 0 : marginLayoutParams6.topMargin;
                int scaleTopMargin = MathKt.roundToInt(initialTopMargin * scale);

                ViewGroup.LayoutParams layoutParams6 = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams7 = layoutParams6 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams6 : null;
                int rightMargin = marginLayoutParams7 == null ? 0 : marginLayoutParams7.rightMargin;

                ViewGroup.LayoutParams layoutParams7 = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams8 = layoutParams7 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams7 : null;
                int intialBottomMargin = marginLayoutParams8 == null ? 0 : marginLayoutParams8.bottomMargin;
                int scaledBottomMargin = MathKt.roundToInt(intialBottomMargin * scale);
                // The scaled margins are written back into the layout params. The next layout pass
                // therefore starts from these values, not from layoutViews' base margins.
                SubscriptionUtils.updateMargins(view2, leftMargin, scaleTopMargin, rightMargin, scaledBottomMargin);
            }

        }
        // The title is placed at its top margin alone. Every view after it takes its position from
        // the bottom of an earlier view, so the order of these steps matters.
        AppCompatTextView titleLayoutView = this.titleView;
        ViewGroup.LayoutParams layoutParams8 = titleLayoutView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams9 = layoutParams8 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams8 : null;
        int titleViewTop = marginLayoutParams9 == null ? 0 : marginLayoutParams9.topMargin;

        SubscriptionUtils.layoutAt(titleLayoutView, 0, titleViewTop, 8388611);
        AppCompatTextView subtitleLayoutView = this.subtitleView;
        int titleViewBottom = titleLayoutView.getBottom();
        ViewGroup.LayoutParams layoutParams10 = subtitleLayoutView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams10 = layoutParams10 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams10: null;
        // This holds the subtitle's top margin, which is added to the title's bottom.
        int subtitleLeft = marginLayoutParams10 == null ? 0 : marginLayoutParams10.topMargin;
        int subtitleTop = titleViewBottom + subtitleLeft;
        SubscriptionUtils.layoutAt(subtitleLayoutView, 0, subtitleTop, 8388611);
        AppCompatTextView[] appCompatTextViewArr = new AppCompatTextView[3];
        appCompatTextViewArr[0] = this.featureLabelOne;
        appCompatTextViewArr[1] = this.featureLabelTwo;
        appCompatTextViewArr[2] = this.featureLabelThree;

        // The feature labels share a left edge, centred by the widest label.
        Iterator labelIterator = SequencesKt.sequenceOf(appCompatTextViewArr).iterator();
        // The array always holds three labels, so this check never throws.
        if (!labelIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object firstLabel = labelIterator.next();
        int labelWidthOne = ((AppCompatTextView) firstLabel).getMeasuredWidth();
        while (labelIterator.hasNext()) {
            Object label = labelIterator.next();
            int labelWidthTwo = ((AppCompatTextView) label).getMeasuredWidth();
            if (labelWidthOne < labelWidthTwo) {
                labelWidthOne = labelWidthTwo;
            }
        }

        int layoutWidth = getMeasuredWidth();
        // The widest label is capped at the view's measured width, which keeps the shared left
        // edge from going negative.
        if (labelWidthOne > layoutWidth) {
            labelWidthOne = layoutWidth;
        }
        // Centres the widest label, and the others share its left edge. For example, a 1080px
        // width and a 600px widest label give (1080 - 600) / 2 = 240px. A label wider than 1080px
        // is capped, giving 0.
        int padLeft = (getMeasuredWidth() - labelWidthOne) / 2;
        int feature1Left = subtitleLayoutView.getBottom();
        ViewGroup.LayoutParams layoutParams11 = featureLabelOne.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams11 = layoutParams11 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams11 : null;
        int feature1Top = marginLayoutParams11 == null ? 0 : marginLayoutParams11.topMargin;

        int feature1TopParam = feature1Top + feature1Left;
        SubscriptionUtils.layoutAt(this.featureLabelOne, padLeft, feature1TopParam, 8388611);
        int feature2Left = this.featureLabelOne.getBottom();
        ViewGroup.LayoutParams layoutParams12 = featureLabelTwo.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams12 = layoutParams12 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams12 : null;
        int feature2Top = marginLayoutParams12 == null ? 0 : marginLayoutParams12.topMargin;
        int feature2TopMargin = feature2Top + feature2Left;
        SubscriptionUtils.layoutAt(this.featureLabelTwo, padLeft, feature2TopMargin, 8388611);
        int feature3Left = this.featureLabelTwo.getBottom();
        ViewGroup.LayoutParams layoutParams13 = featureLabelThree.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams13 = layoutParams13 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams13 : null;
        int feature3Top = marginLayoutParams13 == null ? 0 : marginLayoutParams13.topMargin;
        int feature3TopMargin = feature3Left + feature3Top;
        SubscriptionUtils.layoutAt(this.featureLabelThree, padLeft, feature3TopMargin, 8388611);
        int dividerLeft = this.featureLabelThree.getBottom();
        ViewGroup.LayoutParams layoutParams14 = dividerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams14 = layoutParams14 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams14 : null;
        int dividerTop = marginLayoutParams14 == null ? 0 : marginLayoutParams14.topMargin;
        int dividerTopMargin = dividerLeft + dividerTop;
        SubscriptionUtils.layoutAt(this.dividerView, 0, dividerTopMargin, 8388611);
        // The selector is measured from the divider's top, not its bottom, so the divider's own
        // height does not push the selector down.
        int selectorLeft = this.dividerView.getTop();
        ViewGroup.LayoutParams layoutParams15 = this.selectorView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams15 = layoutParams15 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams15 : null;
        int selectorTop = marginLayoutParams15 == null ? 0 : marginLayoutParams15.topMargin;
        int selectorTopMargin = selectorLeft + selectorTop;
        SubscriptionUtils.layoutAt(this.selectorView, 0, selectorTopMargin, 1);
        int firstSkuViewLeft = this.selectorView.getBottom();
        ViewGroup.LayoutParams layoutParams16 = this.firstSkuView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams16 = layoutParams16 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams16 : null;
        int firstSkuViewTop = marginLayoutParams16 == null ? 0 : marginLayoutParams16.topMargin;

        int firstSkuViewTopMargin = firstSkuViewLeft + firstSkuViewTop;
        SubscriptionUtils.layoutAt(this.firstSkuView, 0, firstSkuViewTopMargin, 1);
        int secondSkuViewLeft = this.firstSkuView.getBottom();
        ViewGroup.LayoutParams layoutParams17 = this.secondSkuView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams17 = layoutParams17 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams17 : null;
        int secondSkuViewTop = marginLayoutParams17 == null ? 0 : marginLayoutParams17.topMargin;

        int secondSkuViewTopMargin = secondSkuViewLeft + secondSkuViewTop;
        SubscriptionUtils.layoutAt(this.secondSkuView, 0, secondSkuViewTopMargin, 1);
        int footerTextLeft = this.secondSkuView.getBottom();
        ViewGroup.LayoutParams layoutParams18 = this.footerText.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams18 = layoutParams18 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams18 : null;
        int footerTextTop = marginLayoutParams18 == null ? 0 : marginLayoutParams18.topMargin;

        int footerTextTopMargin = footerTextLeft + footerTextTop;
        SubscriptionUtils.layoutAt(this.footerText, 0, footerTextTopMargin, 1);
        int confirmButtonLeft = this.footerText.getBottom();
        ViewGroup.LayoutParams layoutParams19 = getBtnConfirm().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams19 = layoutParams19 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams19 : null;
        int confirmButtonTop = marginLayoutParams19 == null ? 0 : marginLayoutParams19.topMargin;

        int confirmButtonTopMargin = confirmButtonLeft + confirmButtonTop;
        SubscriptionUtils.layoutAt(getBtnConfirm(), 0, confirmButtonTopMargin, 1);
        // Narrow screens continue the stack: close goes under the confirm button, then the notice
        // goes under close, at the notice's left margin.
        if (!ViewFactory.isWideScreen(this)) {
            int closeBtnLeft = this.confirmButton.getBottom();
            ViewGroup.LayoutParams layoutParams20 = getBtnClose().getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams20 = layoutParams20 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams20 : null;
            int closeBtnTop = marginLayoutParams20 == null ? 0 : marginLayoutParams20.topMargin;

            int closeBtnTopMargin = closeBtnLeft + closeBtnTop;
            SubscriptionUtils.layoutAt(getBtnClose(), 0, closeBtnTopMargin, 1);
            int noticeViewLeft;
            ViewGroup.LayoutParams layoutParams21 = noticeView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams21 = layoutParams21 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams21 : null;
            if (marginLayoutParams21 == null) {
                noticeViewLeft = 0;
            } else {
                noticeViewLeft = marginLayoutParams21.leftMargin;
            }

            int noticeViewTop = this.closeButton.getBottom();
            ViewGroup.LayoutParams layoutParams22 = this.noticeView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams22 = layoutParams22 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams22 : null;
            int closeViewTop = marginLayoutParams22 == null ? 0 : marginLayoutParams22.topMargin;

            int noticeViewTopMargin = noticeViewTop + closeViewTop;
            SubscriptionUtils.layoutAt(this.noticeView, noticeViewLeft, noticeViewTopMargin, 8388611);
        } else {
            // Wide screens pin the close view with the 8dp and 32dp offsets, and the notice
            // follows the confirm button directly.
            SubscriptionUtils.layoutAtCorner(getBtnClose(), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(32));
            ViewGroup.LayoutParams layoutParams23 = this.noticeView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams23 = layoutParams23 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams23 : null;
            int noticeLeftMargin = marginLayoutParams23 == null ? 0 : marginLayoutParams23.leftMargin;

            int noticeTop = this.confirmButton.getBottom();
            ViewGroup.LayoutParams layoutParams24 = this.noticeView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams24 = layoutParams24 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams24 : null;
            int noticeLayoutParamTop = marginLayoutParams24 == null ? 0 : marginLayoutParams24.topMargin;

            int noticeLayoutTopMargin = noticeTop + noticeLayoutParamTop;
            SubscriptionUtils.layoutAt(this.noticeView, noticeLeftMargin, noticeLayoutTopMargin, 8388611);
        }

        // The trailing link shares the notice's top, so both sit on one row. It is offset by its
        // own right margin.
        AppCompatTextView trailingTextView = this.trailingView;
        ViewGroup.LayoutParams layoutParams25 = trailingTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams25 = layoutParams25 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams25 : null;
        int trailingViewRight = marginLayoutParams25 == null ? 0 : marginLayoutParams25.rightMargin;
        int trailingViewTop = this.noticeView.getTop();

        SubscriptionUtils.layoutAt(trailingTextView, trailingViewRight, trailingViewTop, 8388613);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Iterator it = ViewGroupKt.getChildren(this).iterator();
        while (it.hasNext()) {
            measureChildWithMargins((View) it.next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // On wide screens the subtitle is collapsed when the content does not fit.
        if (ViewFactory.isWideScreen(this)) {
            // Sums the measured heights of the children that pass NotOuterViewFilter and compares
            // the sum with the available height.
            Sequence filteredChildren = SequencesKt.filter(ViewGroupKt.getChildren(this), new NotOuterViewFilter(this));
            Iterator childIterator = filteredChildren.iterator();
            int totalHeight = 0;
            while (childIterator.hasNext()) {
                totalHeight += ((View) childIterator.next()).getMeasuredHeight();
            }
            if (totalHeight > View.MeasureSpec.getSize(heightMeasureSpec)) {
                // When the content is too tall, the subtitle is measured again with a size of 0 in
                // both directions, so it takes no space in the stack onLayout builds.
                int subTitleSpec = View.MeasureSpec.makeMeasureSpec(0, 1073741824);
                measureChild(this.subtitleView, subTitleSpec, subTitleSpec);
            }
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
