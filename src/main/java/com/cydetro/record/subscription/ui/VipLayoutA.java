/*
 * Builds a subscription purchase screen as a hand-measured ViewGroup: a title and subtitle, a view
 * pager with an indicator, a switch row and two plan options, a confirm button with a badge under
 * it, and close, restore and footer links. The constructor creates and adds every child in order.
 * onMeasure caps child widths, and onLayout anchors the vertical stack to the bottom, dropping the
 * pager when it does not fit. Products arrive through assignFirstSku and assignSecondSku, which
 * render option text and set the current SKU; applySelection moves styling, button text and
 * current SKU between the two options.
 */
package com.cydetro.record.subscription.ui;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;


import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.utils.BitmapFitDrawable;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.ViewPagerIndicator;

import app.view.ViewClickBinder;

import app.subscription.layout.PagerSetup;
import app.subscription.layout.UserCountTextStyle;
import app.subscription.layout.PriceHeaderTextStyle;
import app.subscription.layout.SwitchButtonStyle;
import app.subscription.layout.BadgeTextStyle;
import app.subscription.layout.UnderlineLinkStyle;
import app.subscription.layout.HintTextStyle;
import app.subscription.layout.UnderlineLinkButton;
import app.subscription.layout.LayoutTextButtonStyle;
import app.subscription.layout.LayoutPriceStyle;
import app.subscription.layout.IconStyle;
import app.subscription.layout.RoundedButtonStyle;
import app.subscription.layout.VipLayoutFilter;

import app.subscription.layout.PagerIndicatorCallback;

import app.subscription.ProductCompact;


import java.util.Iterator;
import com.cydetro.record.R;

public final class VipLayoutA
  extends AbsVipLayout
{
  public final ObjectAnimator animator;
  public int animatorRepeatCount;
  /**
   * Field initializers like this one run after super(context) and before the constructor body, so
   * the close icon and the restore text are added as children before any view created in the
   * constructor.
   */
  public final AppCompatImageView btnClose = ViewFactory.addImageView(this, 0, 0, IconStyle.INSTANCE, 7);
  public final MaterialButton btnConfirm;
  /**
   * Horizontal margin in pixels that updateButtonLayout applies to both sides of the confirm
   * button.
   */
  public final int margin;
  public final ViewPagerIndicator indicator;
  public final AppCompatTextView tvDiscount;
  public final AppCompatTextView tvFirstSku;
  public final AppCompatTextView tvFooterLeft;
  public final AppCompatTextView tvFooterRight;
  public final AppCompatTextView tvOptionFirst;
  public final AppCompatTextView tvRestore = ViewFactory.addTextView(this, 0, 0, HintTextStyle.INSTANCE, 7);
  public final AppCompatTextView tvSecondSku;
  public final AppCompatTextView tvSubtitle;
  public final AppCompatTextView tvTitle;
  /**
   * Read only while option text is built, so it must be set before the SKUs are assigned; changing
   * it later does not rebuild existing text.
   */
  public boolean useOneWeek;
  public final ViewPager2 viewPager;
  
  public VipLayoutA(Context context)
  {
    super(context);
    // Sizes of -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the order of these addView calls is
    // the children's drawing order.
    tvTitle = ViewFactory.addTextView(this, -1, -2, new UserCountTextStyle(context), 4);
    tvSubtitle = ViewFactory.addTextView(this, -1, -2, PriceHeaderTextStyle.INSTANCE, 4);
    // Must be assigned before updateButtonLayout at the end of the constructor, which reads it for
    // the button's side margins; otherwise that call would see 0.
    margin = DimensionUtils.dp(42);
    viewPager = ViewFactory.addViewPager(this, DimensionUtils.dp(127), new PagerSetup(this));
    ViewPagerIndicator pagerIndicator = new ViewPagerIndicator(context);
    pagerIndicator.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    SubscriptionUtils.setMarginsDefault(pagerIndicator, 0, DimensionUtils.dp(9), 0, 0, 13);
    // The indicator holds the pager and is also registered as a page-change listener, so it is
    // notified on each page switch.
    pagerIndicator.viewPager = viewPager;
    viewPager.registerOnPageChangeCallback(new PagerIndicatorCallback(pagerIndicator));
    addView(pagerIndicator);
    indicator = pagerIndicator;
    tvOptionFirst = ViewFactory.addTextView(this, -1, DimensionUtils.dp(44), new SwitchButtonStyle(this), 4);
    tvFirstSku = ViewFactory.addTextView(this, -1, DimensionUtils.dp(44), new LayoutTextButtonStyle(this), 4);
    tvSecondSku = ViewFactory.addTextView(this, -1, DimensionUtils.dp(44), new LayoutPriceStyle(this), 4);
    btnConfirm = ViewFactory.addButton(this, -1, DimensionUtils.dp(54), RoundedButtonStyle.INSTANCE, 4);
    tvDiscount = ViewFactory.addTextView(this, 0, 0, BadgeTextStyle.INSTANCE, 7);
    tvFooterLeft = ViewFactory.addTextView(this, 0, 0, new UnderlineLinkButton(this, context), 7);
    tvFooterRight = ViewFactory.addTextView(this, 0, 0, new UnderlineLinkStyle(this, context), 7);
    // Applies the orientation-dependent button margins once here; onConfigurationChanged reapplies
    // them on every configuration change.
    updateButtonLayout();
    Resources resources = context.getResources();
    setBackground(new BitmapFitDrawable(resources, R.drawable.vip_a_background, false, 4, null));
    animator = createConfirmShakeAnimator();
    // Starts at 2 and can be replaced through setAnimatorRepeatCount.
    animatorRepeatCount = 2;
  }
  
  /**
   * Static toggle between the two plans: selected means the first SKU is current, unselected means
   * the second; the option view's arrow icon flips to match.
   */
  public static final void applySelection(VipLayoutA layout, boolean selected)
  {
    layout.setSelected(selected);
    boolean isSelected = layout.isSelected();
    AppCompatTextView secondSkuView = layout.tvSecondSku;
    AppCompatTextView firstSkuView = layout.tvFirstSku;
    AppCompatTextView optionView = layout.tvOptionFirst;
    View discountView = layout.tvDiscount;
    if (isSelected)
    {
      optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_arrow_selected, 0);
      styleOption(firstSkuView, true);
      styleOption(secondSkuView, false);
      ProductCompact firstSku = layout.getFirstSku();
      // Only a non-null first SKU with zero trial days gets the plain continue label and a hidden
      // badge (8 is GONE); a null first SKU falls into the trial branch.
      if ((firstSku != null) && (SubscriptionUtils.getFreeTrialPeriodDays(firstSku) == 0))
      {
        layout.getBtnConfirm().setText(R.string.button_continue);
        discountView.setVisibility(8);
      }
      else
      {
        // The button text embeds the trial length text, and the badge is shown (0 is VISIBLE).
        layout.getBtnConfirm().setText(layout.getContext().getString(R.string.vip_continue_with, SubscriptionUtils.getFreeTrialDaysText(layout.getFirstSku())));
        discountView.setVisibility(0);
      }
      layout.setCurrentSku(layout.getFirstSku());
    }
    else
    {
      // The unselected path always shows the plain label and hides the badge, whatever the trial
      // length of either SKU.
      optionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_arrow, 0);
      styleOption(firstSkuView, false);
      styleOption(secondSkuView, true);
      layout.getBtnConfirm().setText(R.string.button_continue);
      discountView.setVisibility(8);
      layout.setCurrentSku(layout.getSecondSku());
    }
  }
  
  /**
   * Draws the checked or unchecked icon at the end of the text and a rounded outline with a 6
   * corner radius and a 1 dp stroke; only the stroke color differs between the two states.
   */
  public static void styleOption(TextView view, boolean checked)
  {
    Integer strokeWidth = 1;
    Integer cornerRadius = 6;
    if (checked)
    {
      view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_option_checked, 0);
      ViewClickBinder.setStyle(view, DimensionUtils.radius(cornerRadius), DimensionUtils.dp(strokeWidth), SubscriptionUtils.getThemeColor(view, R.color.brand_primary), Color.parseColor("#19FFFFFF"));
    }
    else
    {
      view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_option_unchecked_light, 0);
      ViewClickBinder.setStyle(view, DimensionUtils.radius(cornerRadius), DimensionUtils.dp(strokeWidth), -1, Color.parseColor("#19FFFFFF"));
    }
  }
  
  @Override
  public final void assignFirstSku(ProductCompact product)
  {
    // Stores the product before reading it back, so the trial check below sees the new value.
    this.firstSku = product;
    ProductCompact current = getFirstSku();
    TextView firstSkuView = tvFirstSku;
    // A zero-trial first plan gets the same label-and-price text as the second plan; otherwise the
    // switch row is made opaque and clickable, and trial text is shown.
    if ((current != null) && (SubscriptionUtils.getFreeTrialPeriodDays(current) == 0))
    {
      firstSkuView.setText(buildPriceText(product));
    }
    else
    {
      View optionView = tvOptionFirst;
      optionView.setAlpha(1.0F);
      optionView.setClickable(true);
      firstSkuView.setText(buildFreeTrialText(product));
    }
    // Runs on every assignment of a first SKU, so assigning twice starts the animation twice.
    startAnimation(1500L, 2400L);
  }
  
  @Override
  public final void assignSecondSku(ProductCompact product)
  {
    this.secondSku = product;
    tvSecondSku.setText(buildPriceText(product));
    // The second plan becomes current as soon as it arrives, so it is the default until
    // applySelection(true) picks the first.
    setCurrentSku(product);
  }
  
  @Override
  public Animator getAnimator()
  {
    return animator;
  }
  
  @Override
  public AppCompatImageView getBtnClose()
  {
    return btnClose;
  }
  
  @Override
  public MaterialButton getBtnConfirm()
  {
    return btnConfirm;
  }
  
  @Override
  public int getAnimatorRepeatCount()
  {
    return animatorRepeatCount;
  }
  
  @Override
  public AppCompatTextView getTvRestore()
  {
    return tvRestore;
  }
  
  /**
   * Builds two lines: the trial sentence with the day count, then either the price summary or the
   * "then price" line, depending on useOneWeek.
   */
  public final SpannableStringBuilder buildFreeTrialText(ProductCompact product)
  {
    String text = getContext().getString(R.string.vip_trial_text, SubscriptionUtils.getFreeTrialDaysText(product));
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    builder.append("\n");
    if (useOneWeek) {
      builder.append(ViewUtilsKt.priceSummary(this, product));
    } else {
      builder.append(ViewUtilsKt.priceText(this, R.string.vip_then_price, product));
    }
    return builder;
  }
  
  /**
   * Same two-line layout as buildFreeTrialText, but the first line is the plan label and the
   * second uses the per-period price string.
   */
  public final SpannableStringBuilder buildPriceText(ProductCompact product)
  {
    Context context = getContext();
    String label = SubscriptionUtils.getPlanLabel(product, context);
    SpannableStringBuilder builder = new SpannableStringBuilder(label);
    builder.append("\n");
    if (useOneWeek) {
      builder.append(ViewUtilsKt.priceSummary(this, product));
    } else {
      builder.append(ViewUtilsKt.priceText(this, R.string.vip_price_per_period, product));
    }
    return builder;
  }
  
  public final void updateButtonLayout()
  {
    // Bottom margin is 32 dp in landscape and 72 dp in portrait; the top margin stays at 13 dp.
    int bottomMargin = DimensionUtils.dp(ViewFactory.isLandscape(this) ? 32 : 72);
    MaterialButton confirm = getBtnConfirm();
    int topMargin = DimensionUtils.dp(13);
    int sideMargin = this.margin;
    SubscriptionUtils.setMargins(confirm, sideMargin, topMargin, sideMargin, bottomMargin);
  }
  
  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    updateButtonLayout();
  }
  
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    View indicatorView = indicator;
    View pagerView = viewPager;
    View closeView = getBtnClose();
    ViewGroup.MarginLayoutParams params;
    int x;
    int y;
    if ((closeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)closeView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      x = params.leftMargin;
    } else {
      x = 0;
    }
    if ((closeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)closeView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      y = params.topMargin;
    } else {
      y = 0;
    }
    // The close icon is placed at its left and top margins with START gravity (8388611); the
    // restore text goes to the opposite corner with END gravity (8388613), using its right margin.
    SubscriptionUtils.layoutWithGravity(closeView, x, y, 8388611);
    View restoreView = getTvRestore();
    if ((restoreView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)restoreView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      x = params.rightMargin;
    } else {
      x = 0;
    }
    if ((restoreView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)restoreView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      y = params.topMargin;
    } else {
      y = 0;
    }
    SubscriptionUtils.layoutWithGravity(restoreView, x, y, 8388613);
    // Vertical stack in top-to-bottom order; the close, restore, badge and footer views are placed
    // separately below.
    Sequence views = SequencesKt.sequenceOf(new View[] { tvTitle, tvSubtitle, pagerView, indicatorView, tvOptionFirst, tvFirstSku, tvSecondSku, getBtnConfirm() });
    int measuredHeight = getMeasuredHeight();
    int contentHeight = 0;
    Iterator iterator = views.iterator();
    while (iterator.hasNext()) {
      contentHeight += SubscriptionUtils.getOuterHeight((View)iterator.next());
    }
    // Because each view below advances the offset by its outer height, the running offset ends at
    // the measured height, anchoring the stack to the bottom. Example: height 1000, content 800
    // gives offset 200, so the title starts 200 px down.
    int offset = measuredHeight - contentHeight;
    if (offset < 0)
    {
      // Not enough room: hide the pager and its indicator and stack the rest
      Sequence withoutPager = SequencesKt.minus(views, pagerView);
      // Example: height 1000 and content 1200 give offset -200; a 150 pager plus a 20 indicator
      // raise it to -30, which stays negative, so the top of the stack starts above the view's top
      // edge.
      views = SequencesKt.minus(withoutPager, indicatorView);
      int pagerHeight = SubscriptionUtils.getOuterHeight(pagerView);
      offset += SubscriptionUtils.getOuterHeight(indicatorView) + pagerHeight;
      // Zero-size bounds keep the dropped pager and indicator from drawing at a stale position.
      pagerView.layout(0, 0, 0, 0);
      indicatorView.layout(0, 0, 0, 0);
    }
    Iterator viewIterator = views.iterator();
    while (viewIterator.hasNext())
    {
      View view = (View)viewIterator.next();
      if ((view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
        params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      } else {
        params = null;
      }
      if (params != null) {
        y = params.topMargin;
      } else {
        y = 0;
      }
      // Gravity 1 is CENTER_HORIZONTAL; each view is centered and placed below the previous one at
      // its own top margin.
      SubscriptionUtils.layoutWithGravity(view, 0, y + offset, 1);
      offset += SubscriptionUtils.getOuterHeight(view);
    }
    View discountView = tvDiscount;
    // Centers the badge on the confirm button: the button's center x minus half the badge width,
    // then places it just below the button's bottom plus the badge's top margin.
    x = SubscriptionUtils.getCenterX(getBtnConfirm()) - SubscriptionUtils.getHalfWidth(discountView);
    int confirmBottom = getBtnConfirm().getBottom();
    if ((discountView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)discountView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      y = params.topMargin;
    } else {
      y = 0;
    }
    SubscriptionUtils.layoutWithGravity(discountView, x, confirmBottom + y, 8388611);
    View footerLeftView = tvFooterLeft;
    if ((footerLeftView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)footerLeftView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      x = params.leftMargin;
    } else {
      x = 0;
    }
    // bottom - top is this view's own height, so the left footer sits flush with the bottom edge
    // at its left margin.
    SubscriptionUtils.layoutWithGravity(footerLeftView, x, bottom - top - SubscriptionUtils.getOuterHeight(footerLeftView), 8388611);
    View footerRightView = tvFooterRight;
    if ((footerRightView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      params = (ViewGroup.MarginLayoutParams)footerRightView.getLayoutParams();
    } else {
      params = null;
    }
    if (params != null) {
      x = params.rightMargin;
    } else {
      x = 0;
    }
    // The right footer reuses the left footer's top, so it must be laid out after it and both
    // share one baseline row.
    SubscriptionUtils.layoutWithGravity(footerRightView, x, footerLeftView.getTop(), 8388613);
  }
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    // Caps child widths at 500 dp while keeping the parent's mode. Example: at density 2, a 1200
    // px spec is limited to 1000 px.
    int maxWidth = DimensionUtils.dp(500);
    if (width > maxWidth) {
      width = maxWidth;
    }
    int mode = View.MeasureSpec.getMode(widthMeasureSpec);
    int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, mode);
    // Filtered children are limited to the capped width; title and subtitle get the full width
    Sequence children = SequencesKt.filter(ViewGroupKt.getChildren(this), new VipLayoutFilter(this));
    Iterator childIterator = children.iterator();
    while (childIterator.hasNext()) {
      measureChildWithMargins((View)childIterator.next(), childWidthSpec, 0, heightMeasureSpec, 0);
    }
    // Title and subtitle are measured against the original spec, so they can span the full width.
    measureChild(tvTitle, widthMeasureSpec, heightMeasureSpec);
    measureChild(tvSubtitle, widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }
  
  @Override
  public void setAnimatorRepeatCount(int repeatCount)
  {
    animatorRepeatCount = repeatCount;
  }
  
  /**
   * Only stores the flag; it does not re-render option text that has already been built.
   */
  public final void setUseOneWeek(boolean useOneWeek)
  {
    this.useOneWeek = useOneWeek;
  }
}
