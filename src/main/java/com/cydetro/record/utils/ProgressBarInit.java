/*
 * Sets up a progress bar so its indeterminate animation is tinted with the brand_primary colour
 * from the bar's theme and it starts hidden. It is stateless, so one INSTANCE is shared.
 */
package com.cydetro.record.utils;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ProgressBarInit extends Lambda implements Function1 {
   public static final ProgressBarInit INSTANCE = new ProgressBarInit();

   public ProgressBarInit() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      ProgressBar bar = (ProgressBar)receiver;
      Intrinsics.checkNotNullParameter(bar, "$this$progressBar");
      bar.setIndeterminateTintList(
         ColorStateList.valueOf(SubscriptionUtils.getThemeColor(bar, R.color.brand_primary))
      );
      // 8 is View.GONE, so the bar takes no layout space until made visible.
      bar.setVisibility(8);
      return Unit.INSTANCE;
   }
}
