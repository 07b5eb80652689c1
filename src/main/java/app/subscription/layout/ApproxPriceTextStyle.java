/*
 * Styles a TextView as a small approximate-price caption: a ≈ prefix before the
 * approx_price_per_day string read from the held Context, 9sp text, in the theme's text_third
 * colour.
 */
package app.subscription.layout;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class ApproxPriceTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final Context context;

   public ApproxPriceTextStyle(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      // The ≈ prefix is added in code, outside the string resource, so every translation gets it.
      textView.setText("\u2248 " + this.context.getString(R.string.approx_price_per_day));
      textView.setTextSize(9.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_third));
      return Unit.INSTANCE;
   }
}
