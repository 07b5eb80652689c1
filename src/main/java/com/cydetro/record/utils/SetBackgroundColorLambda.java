/*
 * A shared single instance that paints the view it receives with the theme's bg_window color and
 * returns Unit; LangSelectLayout uses it for its divider.
 */
package com.cydetro.record.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class SetBackgroundColorLambda extends Lambda implements Function1 {
   public static final SetBackgroundColorLambda INSTANCE = new SetBackgroundColorLambda();

   public SetBackgroundColorLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      // The receiver must be non-null; a null view throws here before any color is set.
      Intrinsics.checkNotNullParameter(view, "$this$view");
      view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.bg_window));
      return Unit.INSTANCE;
   }
}
