/*
 * Styles a TextView with a string supplied by the caller, at 12sp in the theme's text_second
 * colour, centred. The string is fixed at construction, so one instance always writes the same
 * text.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class PlainTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final String text;

   public PlainTextStyle(String text) {
      super(1);
      this.text = text;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setText(this.text);
      textView.setTextSize(12.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      // Gravity 17 is Gravity.CENTER.
      textView.setGravity(17);
      return Unit.INSTANCE;
   }
}
