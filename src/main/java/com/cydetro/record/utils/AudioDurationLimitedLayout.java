/*
 * Builds the sheet content shown when audio is over a length limit: a title, a close button at the
 * end, and four text views stacked below the title. The constructor creates every child through
 * ViewFactory with its own styler. onMeasure measures all children and sums the outer heights of
 * the filtered ones, and onLayout then places each text view under the bottom of the one before
 * it. Callers set the limit with setDuration, which writes it into the duration text, and may
 * replace the dismiss action with setDismissCallback.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.billing.util.SubscriptionUtils;
import factory.ViewFactory;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.cydetro.record.R;

public final class AudioDurationLimitedLayout extends ViewGroup {
   /**
    * Last value given to setDuration, in minutes; until then it stays 0.
    */
   public int duration;
   /**
    * Starts as EmptyAction so it is never null, and setDismissCallback rejects null replacements.
    */
   public Function0 dismissCallback;
   public final AppCompatTextView titleView;
   public final AppCompatImageView closeButton;
   public final AppCompatTextView durationText;
   public final AppCompatTextView hintView;
   public final AppCompatTextView tipView;
   public final AppCompatTextView footerView;

   public AudioDurationLimitedLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.dismissCallback = EmptyAction.INSTANCE;
      // The title alone gets explicit sizes: match-parent width (-1) and wrap-content height (-2).
      this.titleView = ViewFactory.textView(
         this,
         -1,
         -2,
         CenteredBoldTextStyler.INSTANCE,
         4
      );
      this.closeButton = ViewFactory.imageView(this, 0, 0, new ImageViewInit(this), 7);
      this.durationText = ViewFactory.textView(
         this, 0, 0, new LimitNoticeTextStyler(context, this), 7
      );
      this.hintView = ViewFactory.textView(this, 0, 0, TitleTextStyler.INSTANCE, 7);
      this.tipView = ViewFactory.textView(this, 0, 0, new ClideoLinkTextStyler(this), 7);
      this.footerView = ViewFactory.textView(this, 0, 0, new AudioTrimmerLinkTextStyler(this), 7);
   }

   /**
    * Returns the message, three spaces, then the learn_how_to_trim string. For the text "Too
    * long", the result reads "Too long" plus three spaces, followed by the link text.
    */
   public static final SpannableStringBuilder buildMessage(AudioDurationLimitedLayout layout, String text) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(text);
      builder.append("   ");
      String learnLink = SubscriptionUtils.getStringById(layout, R.string.learn_how_to_trim);
      SpannableString spannableLink = new SpannableString(learnLink);
      // The span runs from 0 to the link's length on the link string alone, so only the appended
      // link is clickable, not the message before it; CopyUrlSpan also receives the message text.
      spannableLink.setSpan(new CopyUrlSpan(layout, text), 0, learnLink.length(), 33);
      builder.append(spannableLink);
      return builder;
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
      // The text views are stacked top to bottom, each offset by its own margins; the close button sits at the end.
      View title = this.titleView;
      ViewGroup.LayoutParams titleLayoutParams = title.getLayoutParams();
      MarginLayoutParams titleParams = titleLayoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) titleLayoutParams : null;
      SubscriptionUtils.layoutWithGravity(
         title,
         titleParams != null ? titleParams.leftMargin : 0,
         titleParams != null ? titleParams.topMargin : 0,
         8388611
      );
      // The close button ignores margins and sits at the top on the end side, level with the
      // title.
      SubscriptionUtils.layoutWithGravity(this.closeButton, 0, 0, 8388613);

      View durationView = this.durationText;
      ViewGroup.LayoutParams durationLayoutParams = durationView.getLayoutParams();
      MarginLayoutParams durationParams = durationLayoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) durationLayoutParams : null;
      // Each view's top is the bottom of the view placed just before it plus its own top margin,
      // so these calls must keep this order: getBottom is only valid once the previous view has
      // been laid out. Example: a title bottom of 120 and a top margin of 16 put this view at 136.
      SubscriptionUtils.layoutWithGravity(
         durationView,
         durationParams != null ? durationParams.leftMargin : 0,
         title.getBottom() + (durationParams != null ? durationParams.topMargin : 0),
         8388611
      );

      View hint = this.hintView;
      ViewGroup.LayoutParams hintLayoutParams = hint.getLayoutParams();
      MarginLayoutParams hintParams = hintLayoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) hintLayoutParams : null;
      SubscriptionUtils.layoutWithGravity(
         hint,
         hintParams != null ? hintParams.leftMargin : 0,
         durationView.getBottom() + (hintParams != null ? hintParams.topMargin : 0),
         8388611
      );

      View tip = this.tipView;
      ViewGroup.LayoutParams tipLayoutParams = tip.getLayoutParams();
      MarginLayoutParams tipParams = tipLayoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) tipLayoutParams : null;
      SubscriptionUtils.layoutWithGravity(
         tip,
         tipParams != null ? tipParams.leftMargin : 0,
         hint.getBottom() + (tipParams != null ? tipParams.topMargin : 0),
         8388611
      );

      View footer = this.footerView;
      ViewGroup.LayoutParams footerLayoutParams = footer.getLayoutParams();
      MarginLayoutParams footerParams = footerLayoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) footerLayoutParams : null;
      SubscriptionUtils.layoutWithGravity(
         footer,
         footerParams != null ? footerParams.leftMargin : 0,
         tip.getBottom() + (footerParams != null ? footerParams.topMargin : 0),
         8388611
      );
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Every child is measured first because the height sum below reads measured heights.
      Iterator iterator = ViewGroupKt.getChildren(this).iterator();
      while (iterator.hasNext()) {
         this.measureChildWithMargins((View) iterator.next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
      }

      // The wanted height is the sum of the outer heights of the children that pass the filter.
      Sequence filtered = SequencesKt.filter(ViewGroupKt.getChildren(this), new NotAnchorFilter(this));
      Iterator children = filtered.iterator();
      int height = 0;
      while (children.hasNext()) {
         height += SubscriptionUtils.getOuterHeight((View) children.next());
      }

      // resolveSize fits the sum to the parent's spec: a sum of 600 against an at-most 400 gives
      // 400, against an exact 500 gives 500, and an unspecified spec keeps 600.
      this.setMeasuredDimension(
         widthMeasureSpec, View.resolveSize(height, heightMeasureSpec)
      );
   }

   public final void setDismissCallback(Function0 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.dismissCallback = callback;
   }

   /**
    * LanguageSelectedJob passes hours times 60 here, so a 2-hour option shows 120.
    */
   public final void setDuration(int durationMinutes) {
      this.duration = durationMinutes;
      this.durationText.setText(this.getContext().getString(R.string.audio_duration_limit, Integer.valueOf(durationMinutes)));
   }
}
