/*
 * Builds and positions a rating prompt card as a custom ViewGroup. The constructor creates an
 * icon, a title, a subtitle, a five-star rating bar with a small view on top of it, two labels and
 * two side-by-side buttons, then sets the card background. The int orientation picks one of two
 * arrangements, and onMeasure and onLayout both branch on it, so the two methods must stay in
 * step. With 0 the card stacks icon, title, subtitle and rating bar; any other value stacks title,
 * subtitle, rating bar, both labels and the button row, with the icon at the end side. onMeasure
 * sizes the children and sums the heights of the stacked views, and onLayout then places each
 * child below the bottom of the one above, so it relies on those sizes.
 */
package com.cydetro.record.rate;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.util.DimensionUtils;

import app.more.EmptyAction;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;
import com.cydetro.record.R;

public final class RateLayout extends ViewGroup {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final MyRatingBar ratingBar;
    public final View extraView;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView buttonLeft;
    public final AppCompatTextView buttonRight;
    /**
     * Six entries, parallel to iconIds by position; positions 0 and 1 both hold the low-rating
     * text, while iconIds has a different drawable at each of its six positions.
     */
    public final Integer[] textIds = {R.string.rate_text_low, R.string.rate_text_low, R.string.rate_text_2, R.string.rate_text_3, R.string.rate_text_4, R.string.rate_text_5};
    public final Integer[] iconIds = {R.drawable.ic_rate_0, R.drawable.ic_rate_1, R.drawable.ic_rate_2, R.drawable.ic_rate_3, R.drawable.ic_rate_4, R.drawable.ic_rate_5};
    /**
     * 0 selects the compact arrangement and any other value selects the full one; both onMeasure
     * and onLayout read it on every pass, and nothing here requests a new pass when it changes, so
     * a new value shows only after the next measure and layout.
     */
    public int orientation;
    public ObjectAnimator animator;
    /**
     * EmptyAction.instance is used until setDismissCallback replaces it.
     */
    public Function0 dismissCallback = EmptyAction.instance;

    public RateLayout(Context context) {
        super(context);
        // Children are added in this order, which is also their drawing order, so extraView, added
        // after the rating bar, paints over the bar where the compact arrangement overlaps them.
        this.icon = ViewFactory.addImageView(this, 0, 0, RateIconStyle.INSTANCE, 7);
        this.title = ViewFactory.addTextView(this, -1, -2, RateTitleStyle.INSTANCE, 4);
        this.subtitle = ViewFactory.addTextView(this, 0, 0, new RateSubtitleStyle(context), 7);
        MyRatingBar ratingBar = new MyRatingBar(context);
        // Wrap-content margin params (-2 is WRAP_CONTENT) let the MarginLayoutParams checks in
        // onLayout read the rating bar's margins; without them those checks fall back to 0.
        ratingBar.setLayoutParams(new MarginLayoutParams(-2, -2));
        // These dp margins are counted by heightWithMargins in onMeasure, and the bar's top margin
        // is added below the subtitle when onLayout places it.
        SubscriptionUtils.setMargins(ratingBar, 0, DimensionUtils.dp(16), 0, DimensionUtils.dp(26), 5);
        ratingBar.setNumStars(5);
        this.addView(ratingBar);
        ratingBar.setOnRatingChange(new RatingChangeHandler(this));
        this.ratingBar = ratingBar;
        // A dp(34) square that onLayout places only in the compact arrangement, with its top on
        // the rating bar's top and its right edge on the bar's right edge.
        this.extraView = ViewFactory.addView(this, DimensionUtils.dp(34), DimensionUtils.dp(34), new RateHintViewInit(this));
        this.label1 = ViewFactory.addTextView(this, 0, 0, RateLabel1Style.INSTANCE, 7);
        this.label2 = ViewFactory.addTextView(this, 0, 0, new RateLabel2Style(context), 7);
        // The width given here does not decide the buttons' size, because onMeasure measures each
        // button again with an exact half of the available width.
        this.buttonLeft = ViewFactory.addTextView(this, -1, DimensionUtils.dp(42), new RateLaterButtonStyle(this), 4);
        this.buttonRight = ViewFactory.addTextView(this, -1, DimensionUtils.dp(42), new RateNowButtonStyle(this, context), 4);
        this.setBackgroundResource(R.drawable.bg_rate);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.orientation == 0) {
            // Centers the icon horizontally and then shifts it dp(10) to the right; a 300 px wide
            // card with an 80 px icon gives (300 - 80) / 2 = 110 px, plus dp(10).
            int iconLeft = (((right - left) - this.icon.getMeasuredWidth()) / 2) + DimensionUtils.dp(10);
            MarginLayoutParams iconParams = this.icon.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.icon.getLayoutParams() : null;
            // Y values are relative to this layout, so the top margin alone puts the icon at the
            // top of the card.
            SubscriptionUtils.layoutAt(this.icon, iconLeft, iconParams != null ? iconParams.topMargin : 0, Gravity.START);
            MarginLayoutParams titleLeftParams = this.title.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.title.getLayoutParams() : null;
            int titleLeft = titleLeftParams != null ? titleLeftParams.leftMargin : 0;
            int iconBottom = this.icon.getBottom();
            MarginLayoutParams titleTopParams = this.title.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.title.getLayoutParams() : null;
            // The title starts at the icon's bottom, which is read back after the icon was laid
            // out, so the icon must be placed first.
            SubscriptionUtils.layoutAt(this.title, titleLeft, iconBottom + (titleTopParams != null ? titleTopParams.topMargin : 0), Gravity.START);
            int titleBottom = this.title.getBottom();
            MarginLayoutParams subtitleParams = this.subtitle.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.subtitle.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.subtitle, 0, titleBottom + (subtitleParams != null ? subtitleParams.topMargin : 0), Gravity.CENTER_HORIZONTAL);
            // The title's bottom is where the subtitle's margin box starts, so adding the
            // subtitle's height with margins gives the y from which the rating bar's own top
            // margin counts.
            int subtitleTop = this.title.getBottom();
            int subtitleBottom = SubscriptionUtils.heightWithMargins(this.subtitle) + subtitleTop;
            MarginLayoutParams ratingParams = this.ratingBar.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.ratingBar.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.ratingBar, 0, subtitleBottom + (ratingParams != null ? ratingParams.topMargin : 0), Gravity.CENTER_HORIZONTAL);
            View extraView = this.extraView;
            // This runs after the rating bar is laid out because it reads the bar's edges; label1,
            // label2 and the buttons get no layout call in this branch.
            SubscriptionUtils.layoutAt(extraView, this.ratingBar.getRight() - extraView.getMeasuredWidth(), this.ratingBar.getTop(), Gravity.START);
        } else {
            MarginLayoutParams iconEndParams = this.icon.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.icon.getLayoutParams() : null;
            int i = iconEndParams != null ? iconEndParams.rightMargin : 0;
            MarginLayoutParams iconTopParams = this.icon.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.icon.getLayoutParams() : null;
            // In the full arrangement the icon takes its right margin as x with Gravity.END and
            // its top margin as y, so it sits in the top end corner level with the title instead
            // of above it, which is why onMeasure leaves it out of this arrangement's height sum.
            SubscriptionUtils.layoutAt(this.icon, i, iconTopParams != null ? iconTopParams.topMargin : 0, Gravity.END);
            MarginLayoutParams titleLeftParams = this.title.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.title.getLayoutParams() : null;
            int titleLeft = titleLeftParams != null ? titleLeftParams.leftMargin : 0;
            MarginLayoutParams titleTopParams = this.title.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.title.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.title, titleLeft, titleTopParams != null ? titleTopParams.topMargin : 0, Gravity.START);
            MarginLayoutParams subtitleLeftParams = this.subtitle.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.subtitle.getLayoutParams() : null;
            int subtitleLeft = subtitleLeftParams != null ? subtitleLeftParams.leftMargin : 0;
            int titleBottom = this.title.getBottom();
            MarginLayoutParams subtitleTopParams = this.subtitle.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.subtitle.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.subtitle, subtitleLeft, titleBottom + (subtitleTopParams != null ? subtitleTopParams.topMargin : 0), Gravity.START);
            int subtitleTop = this.title.getBottom();
            int subtitleBottom = SubscriptionUtils.heightWithMargins(this.subtitle) + subtitleTop;
            MarginLayoutParams ratingParams = this.ratingBar.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.ratingBar.getLayoutParams() : null;
            // The rating bar stays horizontally centered in both arrangements, while the other
            // rows in this branch use their left margin with Gravity.START.
            SubscriptionUtils.layoutAt(this.ratingBar, 0, subtitleBottom + (ratingParams != null ? ratingParams.topMargin : 0), Gravity.CENTER_HORIZONTAL);
            MarginLayoutParams label1LeftParams = this.label1.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.label1.getLayoutParams() : null;
            int label1Left = label1LeftParams != null ? label1LeftParams.leftMargin : 0;
            int ratingBottom = this.ratingBar.getBottom();
            MarginLayoutParams label1TopParams = this.label1.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.label1.getLayoutParams() : null;
            // From here on, each row is placed at the bottom of the view above plus its own top
            // margin, in the same order as the height sum in onMeasure.
            SubscriptionUtils.layoutAt(this.label1, label1Left, ratingBottom + (label1TopParams != null ? label1TopParams.topMargin : 0), Gravity.START);
            MarginLayoutParams label2LeftParams = this.label2.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.label2.getLayoutParams() : null;
            int label2Left = label2LeftParams != null ? label2LeftParams.leftMargin : 0;
            int label1Bottom = this.label1.getBottom();
            MarginLayoutParams label2TopParams = this.label2.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.label2.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.label2, label2Left, label1Bottom + (label2TopParams != null ? label2TopParams.topMargin : 0), Gravity.START);
            MarginLayoutParams buttonLeftParams = this.buttonLeft.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.buttonLeft.getLayoutParams() : null;
            int buttonLeftX = buttonLeftParams != null ? buttonLeftParams.leftMargin : 0;
            int label2Bottom = this.label2.getBottom();
            MarginLayoutParams buttonLeftTopParams = this.buttonLeft.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.buttonLeft.getLayoutParams() : null;
            SubscriptionUtils.layoutAt(this.buttonLeft, buttonLeftX, label2Bottom + (buttonLeftTopParams != null ? buttonLeftTopParams.topMargin : 0), Gravity.START);
            MarginLayoutParams buttonRightParams = this.buttonRight.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) this.buttonRight.getLayoutParams() : null;
            // The right button reuses the left button's top so both share one row; only buttonLeft
            // counts toward the measured height.
            SubscriptionUtils.layoutAt(this.buttonRight, buttonRightParams != null ? buttonRightParams.rightMargin : 0, this.buttonLeft.getTop(), Gravity.END);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppCompatImageView icon = this.icon;
        AppCompatTextView title = this.title;
        AppCompatTextView subtitle = this.subtitle;
        MyRatingBar ratingBar = this.ratingBar;
        // RateChildFilter decides which children get this plain measureChild pass; the buttons,
        // title, subtitle and label2 are measured again below with their own specs, and the last
        // measure of a view is the one that stands.
        Sequence children = SequencesKt.filter(ViewGroupKt.getChildren(this), new RateChildFilter(this));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            this.measureChild((View) it.next(), widthMeasureSpec, heightMeasureSpec);
        }
        AppCompatTextView buttonLeft = this.buttonLeft;
        AppCompatTextView buttonRight = this.buttonRight;
        // Each button gets an exact width of half of what remains after both buttons' horizontal
        // margins; with a 360 px width and 24 px of margins per button, (360 - 48) / 2 = 156 px
        // each, and integer division drops an odd leftover pixel.
        int buttonWidthSpec = MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) - (SubscriptionUtils.horizontalMargins(buttonLeft) + SubscriptionUtils.horizontalMargins(buttonRight))) / 2, View.MeasureSpec.EXACTLY);
        this.measureChild(buttonLeft, buttonWidthSpec, heightMeasureSpec);
        this.measureChild(buttonRight, buttonWidthSpec, heightMeasureSpec);
        // measureChildWithMargins also takes the child's margins off the parent spec, which
        // measureChild does not, so long text wraps inside its margins.
        this.measureChildWithMargins(title, widthMeasureSpec, 0, heightMeasureSpec, 0);
        this.measureChildWithMargins(subtitle, widthMeasureSpec, 0, heightMeasureSpec, 0);
        AppCompatTextView label2 = this.label2;
        this.measureChildWithMargins(label2, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // h sums each stacked view's height with margins, using the same sets that onLayout
        // stacks: the icon counts only in the compact arrangement, and in the full one buttonLeft
        // alone stands for the button row.
        int h = 0;
        if (this.orientation == 0) {
            Iterator compactViews = SequencesKt.sequenceOf(new View[]{icon, title, subtitle, ratingBar}).iterator();
            while (compactViews.hasNext()) {
                View view = (View) compactViews.next();
                h += SubscriptionUtils.heightWithMargins(view);
            }
        } else {
            Iterator fullViews = SequencesKt.sequenceOf(new View[]{title, subtitle, ratingBar, this.label1, label2, buttonLeft}).iterator();
            while (fullViews.hasNext()) {
                View view = (View) fullViews.next();
                h += SubscriptionUtils.heightWithMargins(view);
            }
        }
        int measuredHeight = h;
        // Drop the subtitle when the content does not fit into the available height.
        if (h > MeasureSpec.getSize(heightMeasureSpec)) {
            // For stacked views summing to 520 px against a 480 px spec size, with a 60 px
            // subtitle, the height becomes 460 px and the subtitle is set GONE.
            measuredHeight = h - SubscriptionUtils.heightWithMargins(subtitle);
            subtitle.setVisibility(View.GONE);
        }
        // resolveSize returns the spec size under EXACTLY, the smaller of measuredHeight and the
        // spec size under AT_MOST, and measuredHeight unchanged under UNSPECIFIED.
        this.setMeasuredDimension(widthMeasureSpec, View.resolveSize(measuredHeight, heightMeasureSpec));
    }

    /**
     * Stores the given callback as is, with no null check, in place of EmptyAction.instance.
     */
    public final void setDismissCallback(Function0 callback) {
        this.dismissCallback = callback;
    }
}
