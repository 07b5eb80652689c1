/*
 * Subscription screen built in code. It has close and restore controls in the top corners and a
 * central column of top text, bottom text, a pager with its page indicator, a bordered rule box
 * and the confirm button. A subtitle sits under the rule box, with two footer links in the bottom
 * corners. onMeasure caps most children to 500 dp of width. onLayout aligns the column to the
 * bottom edge and drops the pager and indicator when the column is taller than the view. From
 * AbsVipLayout it inherits the product fields and the window-driven handling of the confirm
 * button's shake animator, and it replaces the repeat-count accessors with its own field.
 */
package com.cydetro.record.subscription.ui;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.R;
import com.cydetro.record.utils.BitmapFitDrawable;
import com.cydetro.record.widget.ViewPagerIndicator;

import app.view.ViewClickBinder;

import app.subscription.layout.AliPayPagerSetup2;
import app.subscription.layout.AliPayTouchFilter;
import app.subscription.layout.CloseIconStyle;
import app.subscription.layout.HeadlineTextStyle2;
import app.subscription.layout.HintTextStyle2;
import app.subscription.layout.LinkTextStyle;
import app.subscription.layout.PromoLinkStyle;
import app.subscription.layout.SubscribeButtonStyle2;
import app.subscription.layout.TitleTextStyle4;
import app.subscription.layout.UnderlineLinkStyle2;
import app.subscription.layout.WeekPlan;

import app.subscription.layout.PagerIndicatorCallback;

import java.util.Iterator;

public final class AliPayLayout extends AbsVipLayout {
    public final AppCompatTextView tvTop;
    public final AppCompatTextView tvBottom;
    /**
     * 42 dp, used as the left and right margin of both the rule view and the confirm button.
     */
    public final int horizontalPadding;
    public final ViewPager2 viewPager;
    public final ViewPagerIndicator pagerIndicator;
    public final AliPayRuleView ruleView;
    public final AppCompatTextView tvSubtitle;
    public final MaterialButton btnConfirm;
    public final AppCompatTextView tvLeftFooter;
    public final AppCompatTextView tvRightFooter;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView tvRestore;
    /**
     * Built once in the constructor and returned by getAnimator, so the base class's visibility
     * and detach handling start, pause and cancel it.
     */
    public final ObjectAnimator animator;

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

    /**
     * 构造函数：初始化所有子视图
     *
     * @param context 上下文
     */
    public AliPayLayout(Context context) {
        // Order matters below. horizontalPadding must be set before the rule view margins use it.
        // btnConfirm must exist before updateConfirmButtonMargins and createConfirmShakeAnimator,
        // both of which reach it through getBtnConfirm. setAnimatorRepeatCount(2) goes to the
        // overriding setter below.
        super(context);

        // 初始化关闭按钮（顶部左侧）
        this.btnClose = ViewFactory.createImageView(this, 0, 0, CloseIconStyle.instance, 7);

        // 初始化恢复按钮（顶部右侧）
        this.tvRestore = ViewFactory.createTextView(this, 0, 0, HintTextStyle2.INSTANCE, 7);

        // 可售卖产品顶部文案
        this.tvTop = ViewFactory.createTextView(this, -1, -2, new TitleTextStyle4(context), 4);

        // 可售卖产品底部文案
        this.tvBottom = ViewFactory.createTextView(this, -1, -2, HeadlineTextStyle2.INSTANCE, 4);

        // 页面的横向边距
        this.horizontalPadding = DimensionUtils.dp(42);

        // 支付宝订阅配置页面视图
        this.viewPager = ViewFactory.createViewPager(this, DimensionUtils.dp(127), new AliPayPagerSetup2(this));

        // 底部指示器：显示当前页索引
        ViewPagerIndicator indicator = new ViewPagerIndicator(context);
        // WRAP_CONTENT in both directions, with dp(9) passed to setMarginsDefault.
        indicator.setLayoutParams(new MarginLayoutParams(-2, -2));
        SubscriptionUtils.setMarginsDefault(indicator, 0, DimensionUtils.dp(9), 0, 0, 13);
        // The indicator holds the pager directly and also receives its page changes through
        // PagerIndicatorCallback.
        indicator.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new PagerIndicatorCallback(indicator));
        this.addView(indicator);
        this.pagerIndicator = indicator;

        // 注意事项提示视图
        AliPayRuleView ruleView = new AliPayRuleView(context);
        // Fixed 120 dp height at MATCH_PARENT width, with horizontalPadding on both sides and 32
        // dp above and below.
        int ruleHeight = DimensionUtils.dp(120);
        ruleView.setLayoutParams(new MarginLayoutParams(-1, ruleHeight));
        SubscriptionUtils.setMargins(ruleView, horizontalPadding, DimensionUtils.dp(32), horizontalPadding, DimensionUtils.dp(32));
        int borderColor = SubscriptionUtils.getThemeColor(ruleView, R.color.pink_purple_vip_rule);
        float radius = DimensionUtils.dpFloat(16);
        int borderWidth = DimensionUtils.dp(1);
        // The fill is the border colour passed through withAlpha with 0.1f. It is drawn with a 16
        // dp corner radius and a 1 dp stroke.
        int bgColor = DimensionUtils.withAlpha(borderColor, 0.1f);
        ruleView.setBackground(ViewClickBinder.createStrokeDrawable(radius, borderWidth, borderColor, bgColor));
        this.addView(ruleView);
        this.ruleView = ruleView;

        // 规则视图下方的提示文案
        this.tvSubtitle = ViewFactory.createTextView(this, 0, 0, new PromoLinkStyle(context), 7);

        // 提交
        this.btnConfirm = ViewFactory.createButton(this, -1, DimensionUtils.dp(54), SubscribeButtonStyle2.instance, 4);

        // 左侧底部文案
        this.tvLeftFooter = ViewFactory.createTextView(this, 0, 0, new UnderlineLinkStyle2(this, context), 7);

        // 右侧底部文案
        this.tvRightFooter = ViewFactory.createTextView(this, 0, 0, new LinkTextStyle(this, context), 7);

        // 初始化确认按钮边距
        updateConfirmButtonMargins();

        // 设置背景图
        Resources resources = context.getResources();
        setBackground(new BitmapFitDrawable(resources, R.drawable.bg_oppo_subscription, false, 4, null));

        // 配置默认产品
        setCurrentProductId(WeekPlan.INSTANCE);

        // 创建确认按钮摇摆动画
        this.animator = createConfirmShakeAnimator();

        // 设置动画重复次数
        setAnimatorRepeatCount(2);
    }

    /**
     * 构建规则说明富文本
     */
    private CharSequence getRulSpan() {
        // Builds three lines: the minutes figure recoloured; a bold price followed by the resource
        // product title, both bold and in the rule colour; and a line shrunk to 0.75 size. Flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is Typeface.BOLD.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String span1 = "超高性价比，每月6000分钟转写时长";
        SpannableString sb1 = new SpannableString(span1);
        int startIndex2 = StringsKt.indexOf(sb1, "6000分钟", 0, false);
        // Adding 6, the length of "6000分钟", makes the span cover exactly the matched text.
        sb1.setSpan(new ForegroundColorSpan(Color.parseColor("#FCBD44")), startIndex2, startIndex2 + 6, 33);
        builder.append(sb1);
        builder.append("\n");

        String span2 = "￥38/周，";
        SpannableString sb2 = new SpannableString(span2);
        int endIndex2 = sb2.length();
        sb2.setSpan(new StyleSpan(1), 0, endIndex2, 33);
        builder.append(sb2);

        String productTitle = SubscriptionUtils.getStringById(this, R.string.sale_product_title);
        SpannableString sb3 = new SpannableString(productTitle);
        int endIndex3 = sb3.length();
        sb3.setSpan(new StyleSpan(1), 0, endIndex3, 33);
        int color = SubscriptionUtils.getThemeColor(this, R.color.pink_purple_vip_rule);
        endIndex3 = sb3.length();
        sb3.setSpan(new ForegroundColorSpan(color), 0, endIndex3, 33);
        builder.append(sb3);
        builder.append("\n");

        String span4 = "自动续费，随时取消";
        SpannableString sb4 = new SpannableString(span4);

        endIndex2 = sb4.length();
        sb4.setSpan(new RelativeSizeSpan(0.75f), 0, endIndex2, 33);
        builder.append(sb4);

        return builder;
    }

    /**
     * 更新确认按钮边距（考虑导航栏高度）
     */
    public final void updateConfirmButtonMargins() {
        // The bottom margin is 32 dp when hasNavigationBar is true and 72 dp otherwise. The 13 dp
        // value goes in the top slot.
        int gap = DimensionUtils.dp(ViewFactory.hasNavigationBar(this) ? 32 : 72);
        MaterialButton btnConfirm = getBtnConfirm();
        int hMargin = DimensionUtils.dp(13);
        SubscriptionUtils.setMargins(btnConfirm, horizontalPadding, hMargin, horizontalPadding, gap);
    }

    @Override
    public Animator getAnimator() {
        return animator;
    }

    /**
     * Backs the overridden accessors, so for this layout the constructor's value 2 lands here and
     * the base field stays at Integer.MAX_VALUE.
     */
    public int shakeRepeatCount;

    @Override
    public int getAnimatorRepeatCount() {
        return shakeRepeatCount;
    }

    @Override
    public void setAnimatorRepeatCount(int count) {
        shakeRepeatCount = count;
    }

    /**
     * 配置变化时更新布局
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Only the confirm button margins are recomputed, so its bottom gap follows the current
        // hasNavigationBar result.
        updateConfirmButtonMargins();
    }

    /**
     * 子视图布局：处理 ViewPager 高度不足时的隐藏逻辑
     * 其余主要子视图水平居中，自底部向上紧凑排列
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        AliPayRuleView ruleView = this.ruleView;
        ViewPagerIndicator indicator = this.pagerIndicator;
        ViewPager2 viewPager = this.viewPager;

        // 关闭按钮(顶部左侧)
        AppCompatImageView btnClose = getBtnClose();

        LayoutParams closeParams = btnClose.getLayoutParams();
        MarginLayoutParams closeMarginParams = closeParams instanceof MarginLayoutParams ? (MarginLayoutParams) closeParams : null;
        int closeLeftMargin = closeMarginParams != null ? closeMarginParams.leftMargin : 0;
        LayoutParams closeTopParams = btnClose.getLayoutParams();
        MarginLayoutParams closeTopMarginParams = closeTopParams instanceof MarginLayoutParams ? (MarginLayoutParams) closeTopParams : null;
        int closeTopMargin = closeTopMarginParams != null ? closeTopMarginParams.topMargin : 0;
        // 8388611 is Gravity.START. The close button is offset by its left and top margins.
        SubscriptionUtils.layoutWithGravity(btnClose, closeLeftMargin, closeTopMargin, 8388611);

        // 恢复按钮(顶部右侧)
        AppCompatTextView tvRestore = getTvRestore();

        LayoutParams restoreParams = tvRestore.getLayoutParams();
        MarginLayoutParams restoreRightMarginParams = restoreParams instanceof MarginLayoutParams ? (MarginLayoutParams) restoreParams : null;
        int restoreRightMargin = restoreRightMarginParams != null ? restoreRightMarginParams.rightMargin : 0;
        LayoutParams restoreTopParams = tvRestore.getLayoutParams();
        MarginLayoutParams restoreTopMarginParams = restoreTopParams instanceof MarginLayoutParams ? (MarginLayoutParams) restoreTopParams : null;
        int restoreTopMargin = restoreTopMarginParams != null ? restoreTopMarginParams.topMargin : 0;
        // 8388613 is Gravity.END, with the right margin passed as the horizontal offset.
        SubscriptionUtils.layoutWithGravity(tvRestore, restoreRightMargin, restoreTopMargin, 8388613);


        // 获取可用视图列表
        Sequence<View> sequence = SequencesKt.sequenceOf(new View[]{tvTop, tvBottom, viewPager, indicator, ruleView, this.getBtnConfirm()});

        // The starting y is the measured height minus the column's total outer height, which
        // bottom-aligns the column. For example, a 1600-tall view with a 1400 column starts it at
        // 200.
        int heightUsed = this.getMeasuredHeight();
        int offsetHeight = 0;
        // 计算所有元素的总高度
        Iterator<View> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            View item = iterator.next();
            int outerHeight = SubscriptionUtils.getOuterHeight(item);
            offsetHeight = outerHeight + offsetHeight;
        }

        heightUsed -= offsetHeight;

        // 如果高度不足，隐藏 ViewPager 和指示器
        if (heightUsed < 0) {
            Sequence<View> step1 = SequencesKt.minus(sequence, viewPager);
            sequence = SequencesKt.minus(step1, indicator);


            int vpHeight = SubscriptionUtils.getOuterHeight(viewPager);
            int indicatorHeight = SubscriptionUtils.getOuterHeight(indicator);
            heightUsed += (vpHeight + indicatorHeight);

            // An empty rect keeps the dropped views from drawing at their previous positions.
            viewPager.layout(0, 0, 0, 0);
            indicator.layout(0, 0, 0, 0);
        }

        Iterator<View> iterator2 = sequence.iterator();
        while (iterator2.hasNext()) {
            View item = iterator2.next();
            LayoutParams params = item.getLayoutParams();
            MarginLayoutParams marginParams = params instanceof MarginLayoutParams ? (MarginLayoutParams) params : null;
            int margin = marginParams != null ? marginParams.topMargin : 0;
            // Gravity 1 is Gravity.CENTER_HORIZONTAL. Each view sits its top margin below the
            // running y, which then advances by the view's outer height.
            SubscriptionUtils.layoutWithGravity(item, 0, heightUsed + margin, 1);
            int outerHeight2 = SubscriptionUtils.getOuterHeight(item);
            heightUsed += outerHeight2;
        }

        // 规则视图下方的说明文案
        AppCompatTextView tvSubtitle = this.tvSubtitle;

        // This has to follow the column loop because it reads the rule view's newly set bottom.
        // The subtitle is not counted in the column's height sum.
        int ruleViewBottom = ruleView.getBottom();
        LayoutParams subtitleParams = tvSubtitle.getLayoutParams();
        MarginLayoutParams subtitleMarginParams = subtitleParams instanceof MarginLayoutParams ? (MarginLayoutParams) subtitleParams : null;
        SubscriptionUtils.layoutWithGravity(tvSubtitle, 0, ruleViewBottom + (subtitleMarginParams != null ? subtitleMarginParams.topMargin : 0), 1);


        AppCompatTextView tvLeftFooter = this.tvLeftFooter;
        LayoutParams leftFooterParams = tvLeftFooter.getLayoutParams();
        MarginLayoutParams leftFooterMarginParams = leftFooterParams instanceof MarginLayoutParams ? (MarginLayoutParams) leftFooterParams : null;
        int leftFooterMargin = leftFooterMarginParams != null ? leftFooterMarginParams.leftMargin : 0;
        int outerHeight3 = SubscriptionUtils.getOuterHeight(tvLeftFooter);
        // bottom - top is this view's height, so the left footer's top is that height minus its
        // outer height.
        SubscriptionUtils.layoutWithGravity(tvLeftFooter, leftFooterMargin, (bottom - top) - outerHeight3, 8388611);


        AppCompatTextView tvRightFooter = this.tvRightFooter;
        LayoutParams rightFooterParams = tvRightFooter.getLayoutParams();
        MarginLayoutParams rightFooterMarginParams = rightFooterParams instanceof MarginLayoutParams ? (MarginLayoutParams) rightFooterParams : null;
        int rightFooterMargin = rightFooterMarginParams != null ? rightFooterMarginParams.rightMargin : 0;
        // The right footer reuses the left footer's top so both share one row, which requires the
        // left footer to be laid out first.
        int leftFooterTop = tvLeftFooter.getTop();
        SubscriptionUtils.layoutWithGravity(tvRightFooter, rightFooterMargin, leftFooterTop, 8388613);
    }

    /**
     * 测量自定义视图：测量所有子视图，确保正确的尺寸
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = DimensionUtils.dp(500);
        // The width is capped at dp(500) and keeps the parent's mode. If dp(500) is 1000 px, a
        // 2000 px spec becomes 1000 px and a 700 px spec stays.
        int measuredWidth = Math.min(width, maxWidth);
        int measureSpec1 = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.getMode(widthMeasureSpec));

        // 测量所有子视图（限制宽度）
        Sequence sequence = SequencesKt.filter(ViewGroupKt.getChildren(this), new AliPayTouchFilter(this));
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            this.measureChildWithMargins(child, measureSpec1, 0, heightMeasureSpec, 0);
        }

        // 测量文字视图（不限制宽度）
        this.measureChild(this.tvTop, widthMeasureSpec, heightMeasureSpec);
        this.measureChild(this.tvBottom, widthMeasureSpec, heightMeasureSpec);

        // 设置为 match_parent 尺寸
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
