/*
 * Function object applied to a TextView receiver that sets the import_language_title text, a
 * colour taken from the view's theme lookup and a sans-serif face, then returns Unit so it can
 * serve as a builder block. It holds no state, so the single INSTANCE is reused.
 */
package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Styles the language picker's title: 20sp bold and centred, more padding on top (28dp) than bottom
 * (16dp).
 */
public final class EmptyTextInit extends Lambda implements Function1 {
   public static final EmptyTextInit INSTANCE = new EmptyTextInit();

   public EmptyTextInit() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      TextView view = (TextView)receiver;
      Intrinsics.checkNotNullParameter(view, "$this$textView");
      view.setText(R.string.import_language_title);
      view.setTextSize(20.0F);
      // 17 is Gravity.CENTER, horizontal (1) plus vertical (16).
      view.setGravity(17);
      view.setPadding(
         DimensionUtils.dp(8), DimensionUtils.dp(28), DimensionUtils.dp(8), DimensionUtils.dp(16)
      );
      view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_main));
      // Style 1 is Typeface.BOLD.
      view.setTypeface(Typeface.create("sans-serif", 1));
      return Unit.INSTANCE;
   }
}
