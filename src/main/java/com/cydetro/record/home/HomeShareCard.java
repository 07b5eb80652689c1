/*
 * Builds a home-screen card with a close icon in the top end corner, a leading icon centred
 * vertically, and three text lines stacked to the right of that icon, and makes a tap on the card
 * run a ShareIntentAction. onMeasure sizes the children and sets the card height from the three
 * text views, then onLayout places each child from those measured sizes. Each text line is placed
 * from the bottom of the line above it, so the layout order title, subtitle, footer must be kept.
 */
package com.cydetro.record.home;

import app.BaseApplication;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import app.home.views.ShareIntentAction;
import app.home.views.ViewStyleHolder;
import app.home.views.IconPaddedStyle;
import app.home.views.ImageMarginStyle;
import app.home.views.CaptionTextStyle;
import app.home.views.SubtitleTextStyle;
import app.home.views.AutoSizeTitleStyle;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class HomeShareCard extends ViewGroup {
    /**
     * These initialisers run after the super constructor and before the constructor body, so both
     * image views exist before any text view is created.
     */
    public final AppCompatImageView ivClose = ViewFactory.createImageView(this, 0, 0, IconPaddedStyle.INSTANCE, 7);
    public final AppCompatImageView ivIcon = ViewFactory.createImageView(this, 0, 0, ImageMarginStyle.INSTANCE, 7);
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvFooter;

    static {
        new ViewStyleHolder(null);
    }

    public HomeShareCard(Context context) {
        super(context);
        // Only the title passes explicit sizes: MATCH_PARENT (-1) width and a fixed 24 dp height,
        // while subtitle and footer pass 0 for both.
        tvTitle = ViewFactory.createTextView(this, -1, DimensionUtils.toPx(24), AutoSizeTitleStyle.INSTANCE, 4);
        tvSubtitle = ViewFactory.createTextView(this, 0, 0, CaptionTextStyle.INSTANCE, 7);
        tvFooter = ViewFactory.createTextView(this, 0, 0, SubtitleTextStyle.INSTANCE, 7);

        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Only when the default channel is 3 does the card get 16 dp side and 4 dp vertical
        // margins and a gradient border built from 12 dp and 0.5 dp values and the border-start
        // and page-background colours; otherwise the card keeps no margin or border from this
        // code.
        if (BaseApplication.getInstance().getDefaultChannel() == 3) {
            SubscriptionUtils.setMargins(this, DimensionUtils.toPx(16), DimensionUtils.toPx(4), DimensionUtils.toPx(16), DimensionUtils.toPx(4));
            ViewClickBinder.bindGradientBorder(this, DimensionUtils.toPxFloat(12), DimensionUtils.toPx(0.5), SubscriptionUtils.getThemeColor(this, R.color.share_card_border_start), SubscriptionUtils.getThemeColor(this, R.color.bg_page));
        }

        // The click action is bound to the card itself, and ShareIntentAction receives both the
        // card and the context it was built with.
        ViewClickBinder.bindClick(this, new ShareIntentAction(this, context));
    }

    public final AppCompatImageView getIvClose() {
        return this.ivClose;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        AppCompatImageView appCompatImageView = this.ivClose;
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int i = marginLayoutParams != null ? marginLayoutParams.rightMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = appCompatImageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // The close icon uses gravity END (8388613), with its right margin as the inset from the
        // end edge and its top margin as the offset from the top.
        SubscriptionUtils.layoutWithGravity(appCompatImageView, i, marginLayoutParams2 != null ? marginLayoutParams2.topMargin : 0, 8388613);

        AppCompatImageView appCompatImageView2 = this.ivIcon;
        ViewGroup.LayoutParams layoutParams3 = appCompatImageView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        int i2 = marginLayoutParams3 != null ? marginLayoutParams3.leftMargin : 0;
        // The icon is centred vertically as half the card height minus half the icon height, so an
        // 80 px card and a 40 px icon give a top of 40 - 20 = 20.
        SubscriptionUtils.layoutWithGravity(appCompatImageView2, i2, ((b - t) / 2) - SubscriptionUtils.getHalfHeight(appCompatImageView2), 8388611);

        int outerWidth = SubscriptionUtils.getOuterWidth(appCompatImageView2);
        AppCompatTextView appCompatTextView = this.tvTitle;
        ViewGroup.LayoutParams layoutParams4 = appCompatTextView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        // The title starts just past the icon's outer width and sits its own top margin below the
        // top edge.
        SubscriptionUtils.layoutWithGravity(appCompatTextView, outerWidth, marginLayoutParams4 != null ? marginLayoutParams4.topMargin : 0, 8388611);

        AppCompatTextView appCompatTextView2 = this.tvSubtitle;
        int bottom = appCompatTextView.getBottom();
        ViewGroup.LayoutParams layoutParams5 = appCompatTextView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
        // Subtitle and footer read getBottom() of the view above, so that view must already be
        // laid out in this pass; a title ending at 30 and a subtitle top margin of 4 put the
        // subtitle at 34.
        SubscriptionUtils.layoutWithGravity(appCompatTextView2, outerWidth, bottom + (marginLayoutParams5 != null ? marginLayoutParams5.topMargin : 0), 8388611);

        AppCompatTextView appCompatTextView3 = this.tvFooter;
        int bottom2 = appCompatTextView2.getBottom();
        ViewGroup.LayoutParams layoutParams6 = appCompatTextView3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams6 = layoutParams6 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams6 : null;
        SubscriptionUtils.layoutWithGravity(appCompatTextView3, outerWidth, bottom2 + (marginLayoutParams6 != null ? marginLayoutParams6.topMargin : 0), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(this.ivClose, widthMeasureSpec, heightMeasureSpec);
        measureChild(this.ivIcon, widthMeasureSpec, heightMeasureSpec);

        // sequenceOf over an array can be iterated again, so both loops below see all three text
        // views.
        Sequence textViews = SequencesKt.sequenceOf(new AppCompatTextView[]{this.tvTitle, this.tvSubtitle, this.tvFooter});
        Iterator it = textViews.iterator();
        while (it.hasNext()) {
            AppCompatTextView next = (AppCompatTextView) it.next();
            // Each text view counts the icon's outer width as already used, so it only gets the
            // width to the right of the icon; this needs ivIcon measured just above.
            measureChildWithMargins(next, widthMeasureSpec, SubscriptionUtils.getOuterWidth(this.ivIcon), heightMeasureSpec, 0);
        }

        int i = 0;
        Iterator it2 = textViews.iterator();
        while (it2.hasNext()) {
            // Only the text heights are summed and the two images add nothing; outer heights of
            // 30, 24 and 20 give 74, which resolveSize then fits to the parent's height spec.
            i += SubscriptionUtils.getOuterHeight((AppCompatTextView) it2.next());
        }

        setMeasuredDimension(widthMeasureSpec, resolveSize(i, heightMeasureSpec));
    }
}
