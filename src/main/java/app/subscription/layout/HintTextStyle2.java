/*
 * Singleton that styles the no-payment-now hint: margins through setMarginsDefault, 8dp padding on
 * every side, 13sp text in a fixed hex colour, and the text effect from
 * ViewClickBinder.applyTextEffect.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class HintTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final HintTextStyle2 INSTANCE = new HintTextStyle2();

   public HintTextStyle2() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      // The second margin slot gets DpConverter.textViewPx applied to 40 with the receiver name,
      // the third gets 16dp, and the others get 0.
      SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.textViewPx(textView, "$this$textView", 40), DimensionUtils.dpToPx(16), 0, 9);
      int padding = DimensionUtils.dpToPx(8);
      textView.setPadding(padding, padding, padding, padding);
      textView.setText(R.string.vip_no_payment_now);
      textView.setTextSize(13.0F);
      // The colour is fixed rather than taken from the theme, so it stays the same across themes.
      textView.setTextColor(Color.parseColor("#E0E1DE"));
      ViewClickBinder.applyTextEffect(textView);
      return Unit.INSTANCE;
   }
}
