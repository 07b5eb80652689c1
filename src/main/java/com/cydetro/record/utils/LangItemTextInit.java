/*
 * Sets up each row TextView of the language list: 20dp side and 10dp vertical padding, click
 * feedback, 16sp medium sans-serif, and the text colour state list of the owning LangSelectLayout.
 */
package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LangItemTextInit extends Lambda implements Function1 {
   public final LangSelectLayout layout;

   public LangItemTextInit(LangSelectLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object receiver) {
      TextView view = (TextView)receiver;
      Intrinsics.checkNotNullParameter(view, "$this$textView");
      view.setPadding(
         DimensionUtils.dp(20),
         DimensionUtils.dp(10),
         DimensionUtils.dp(20),
         DimensionUtils.dp(10)
      );
      ViewClickBinder.applyClickFeedback(view);
      // A state list rather than a single colour lets the text follow the view's state, such as
      // the selected flag LangSelectAdapter resets on each bind.
      view.setTextColor(this.layout.getTextColorStateList());
      // Style 0 is Typeface.NORMAL; the medium weight comes from the family name.
      view.setTypeface(Typeface.create("sans-serif-medium", 0));
      view.setTextSize(16.0F);
      return Unit.INSTANCE;
   }
}
