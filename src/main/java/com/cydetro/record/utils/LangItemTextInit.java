package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;
import clicks.ViewClickBinder;
import dimens.DimensionUtils;

/**
 * Styles one language row: padding, click feedback, the layout's colour state list, a medium
 * sans-serif face and 16sp text. Runs once per created row holder.
 */
public final class LangItemTextInit extends n_2 implements l_2 {
   public final LangSelectLayout layout;

   public LangItemTextInit(LangSelectLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object i(Object receiver) {
      TextView view = (TextView)receiver;
      m_2.f(view, "$this$textView");
      view.setPadding(
         DimensionUtils.dp(20),
         DimensionUtils.dp(10),
         DimensionUtils.dp(20),
         DimensionUtils.dp(10)
      );
      ViewClickBinder.applyClickFeedback(view);
      // The colour comes from a state list, so the row's colour can follow its view state.
      view.setTextColor(this.layout.getTextColorStateList());
      view.setTypeface(Typeface.create("sans-serif-medium", 0));
      view.setTextSize(16.0F);
      return r_2.a;
   }
}
