/*
 * Lays out the language picker card: a title, a list of languages fed by LangSelectAdapter, a
 * summary view below the list with a thin divider on its top edge, and a progress bar centered
 * over the summary. onMeasure gives the list whatever height the title and summary leave, and
 * onLayout stacks title, list and summary from the top. The constructor also builds a two-state
 * text color list and a rounded card background, and shows a toast when there is no network.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.home.ViewContainer;

import kotlin.jvm.internal.Intrinsics;
import app.home.views.ToastPresenter;
import app.billing.util.SubscriptionUtils;
import factory.ViewFactory;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class LangSelectLayout extends ViewGroup {
   /**
    * Holds a LangSelectDialog; its show method is static, so callers need no instance.
    */
   public static final LangSelectDialog Companion = new LangSelectDialog(null);
   public final RecyclerView listView;
   public final AppCompatTextView summaryView;
   public final View divider;
   public final AppCompatTextView titleView;
   public final LangSelectAdapter adapter;
   public final ProgressBar progressBar;
   public final ColorStateList textColorStateList;

   public LangSelectLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.titleView = ViewFactory.textView(this, 0, 0, EmptyTextInit.INSTANCE, 7);
      this.divider = ViewFactory.view(
         this,
         -1,
         DimensionUtils.dp(0.5),
         SetBackgroundColorLambda.INSTANCE
      );
      this.summaryView = ViewFactory.textView(
         this, 0, 0, TitleTextInit.INSTANCE, 7
      );
      Integer size = 32;
      this.progressBar = ViewFactory.progressBar(
         this, DimensionUtils.dp(size), DimensionUtils.dp(size), ProgressBarInit.INSTANCE
      );
      // The first state set holds one state and the second its negation, so a view in that state
      // takes brand_primary and any other view takes text_second.
      int[] var5 = new int[]{16842913};
      int[] var6 = new int[]{-16842913};
      int[][] states = new int[][]{var5, var6};
      int[] colors = new int[]{
         SubscriptionUtils.getThemeColor(this, R.color.brand_primary),
         SubscriptionUtils.getThemeColor(this, R.color.text_second)
      };
      this.textColorStateList = new ColorStateList(states, colors);
      ListItemDiffCallback diffCallback = new ListItemDiffCallback();
      this.adapter = new LangSelectAdapter(this, context, diffCallback);
      this.listView = ViewFactory.recyclerView(
         this,
         0,
         -2,
         new LangListInit(this),
         5
      );
      ViewClickBinder.setRoundBackground(
         this, DimensionUtils.dpFloat(12), 0, null,
            SubscriptionUtils.getThemeColor(this, R.color.bg_card),
         6
      );
      this.setLayoutParams(new LayoutParams(-1, -1));
      // Without a network the toast is shown in the main activity's container, if there is one.
      if (!ViewUtilsKt.isNetworkAvailable(context)) {
         MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
         ViewContainer container = activity != null ? activity.viewContainer : null;
         // When the context is not a MainActivity, or its container is null or not a ViewGroup,
         // showToast receives null.
         ViewContainer target = container instanceof ViewGroup ? container : null;
         ToastPresenter.showToast(target);
      }
   }

   public final ColorStateList getTextColorStateList() {
      return this.textColorStateList;
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
      View title = this.titleView;
      SubscriptionUtils.layoutWithGravity(title, 0, 0, 1);
      View list = this.listView;
      // The list starts at the title's bottom, so the title must be placed first; the summary then
      // follows the list's bottom.
      SubscriptionUtils.layoutStart(list, 0, title.getBottom());
      View summary = this.summaryView;
      SubscriptionUtils.layoutWithGravity(summary, 0, list.getBottom(), 1);
      // The divider sits on the summary's upper edge instead of taking a slot of its own.
      SubscriptionUtils.layoutStart(this.divider, 0, summary.getTop());
      ProgressBar progress = this.progressBar;
      // The top is the summary's center minus half the bar's height: a center of 400 and a bar 96
      // tall give a top of 352.
      SubscriptionUtils.layoutWithGravity(progress, 0, SubscriptionUtils.getCenterY(summary) - SubscriptionUtils.getHalfHeight(progress), 1);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The progress bar and divider are measured but left out of the height, since both overlap
      // the summary.
      this.measureChild(this.progressBar, widthMeasureSpec, heightMeasureSpec);
      AppCompatTextView title = this.titleView;
      this.measureChildWithMargins(title, widthMeasureSpec, 0, heightMeasureSpec, 0);
      AppCompatTextView summary = this.summaryView;
      this.measureChildWithMargins(summary, widthMeasureSpec, 0, heightMeasureSpec, 0);
      this.measureChildWithMargins(this.divider, widthMeasureSpec, 0, heightMeasureSpec, 0);
      int titleHeight = SubscriptionUtils.getOuterHeight(title);
      // With a title of 60 and a summary of 120, the list may use the parent's height minus 180,
      // and a 500-tall list makes the layout 680.
      int contentHeight = SubscriptionUtils.getOuterHeight(summary) + titleHeight;
      View list = this.listView;
      // The list gets the height left over by the title and the summary.
      this.measureChildWithMargins(list, widthMeasureSpec, 0, heightMeasureSpec, contentHeight);
      this.setMeasuredDimension(widthMeasureSpec, list.getMeasuredHeight() + contentHeight);
   }
}
