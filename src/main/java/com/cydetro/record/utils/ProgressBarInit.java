package com.cydetro.record.utils;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import D4.r_2;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;
import app.billing.util.SubscriptionUtils;

/**
 * Stateless, so a single shared INSTANCE serves every progress bar.
 */
public final class ProgressBarInit extends n_2 implements l_2 {
   public static final ProgressBarInit INSTANCE = new ProgressBarInit();

   public ProgressBarInit() {
      super(1);
   }

   @Override
   public final Object i(Object receiver) {
      ProgressBar bar = (ProgressBar)receiver;
      m_2.f(bar, "$this$progressBar");
      // Tints the indeterminate spinner with the theme colour resource resolved against this bar.
      bar.setIndeterminateTintList(
         ColorStateList.valueOf(SubscriptionUtils.getThemeColor(bar, 2131099705))
      );
      // Value 8 is View.GONE: the bar starts hidden and takes no layout space until shown.
      bar.setVisibility(8);
      return r_2.a;
   }
}
