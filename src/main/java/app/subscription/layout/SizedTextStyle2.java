/*
 * Styles a TextView with a string and an optional size, both from the caller, in the theme's
 * text_second colour and centred. A null textSize falls back to 12sp.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class SizedTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final String text;
   public final Float textSize;

   public SizedTextStyle2(String text, Float textSize) {
      super(1);
      this.text = text;
      this.textSize = textSize;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setText(this.text);
      Float size = this.textSize;
      float resolvedSize;
      // textSize is a boxed Float so callers can pass null: null gives 12.0F, while 15.5F stays
      // 15.5F.
      if (size != null) {
         resolvedSize = size.floatValue();
      } else {
         resolvedSize = 12.0F;
      }

      textView.setTextSize(resolvedSize);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      // Gravity 17 centres on both axes.
      textView.setGravity(17);
      return Unit.INSTANCE;
   }
}
