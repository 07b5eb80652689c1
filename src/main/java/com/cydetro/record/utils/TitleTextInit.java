/*
 * Styles a title TextView with the dialog_confirm string: 20sp, centred, 40dp side and 15dp
 * vertical padding, a bold sans-serif face and the brand_primary theme colour.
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

public final class TitleTextInit extends Lambda implements Function1 {
   public static final TitleTextInit INSTANCE = new TitleTextInit();

   public TitleTextInit() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      TextView view = (TextView)receiver;
      Intrinsics.checkNotNullParameter(view, "$this$textView");
      view.setText(R.string.dialog_confirm);
      view.setTextSize(20.0F);
      // 17 is Gravity.CENTER, horizontal (1) plus vertical (16).
      view.setGravity(17);
      view.setPadding(
         DimensionUtils.dp(40),
         DimensionUtils.dp(15),
         DimensionUtils.dp(40),
         DimensionUtils.dp(15)
      );
      view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.brand_primary));
      // Style 1 is Typeface.BOLD.
      view.setTypeface(Typeface.create("sans-serif", 1));
      return Unit.INSTANCE;
   }
}
