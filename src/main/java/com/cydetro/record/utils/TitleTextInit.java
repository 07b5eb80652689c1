package com.cydetro.record.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;
import app.billing.util.SubscriptionUtils;
import dimens.DimensionUtils;

/**
 * Styles the dialog title: fixed string, 20sp bold sans-serif, centred, tinted with the theme
 * colour.
 */
public final class TitleTextInit extends n_2 implements l_2 {
   public static final TitleTextInit INSTANCE = new TitleTextInit();

   public TitleTextInit() {
      super(1);
   }

   @Override
   public final Object i(Object receiver) {
      TextView view = (TextView)receiver;
      m_2.f(view, "$this$textView");
      view.setText(2131820765);
      view.setTextSize(20.0F);
      // Gravity 17 is CENTER, both axes.
      view.setGravity(17);
      view.setPadding(
         DimensionUtils.dp(40),
         DimensionUtils.dp(15),
         DimensionUtils.dp(40),
         DimensionUtils.dp(15)
      );
      view.setTextColor(SubscriptionUtils.getThemeColor(view, 2131099705));
      // Style 1 is Typeface.BOLD.
      view.setTypeface(Typeface.create("sans-serif", 1));
      return r_2.a;
   }
}
