/*
 * Shared singleton that styles the VIP benefits title: 10dp horizontal padding, vip_benefits_title
 * text at 17sp in the theme's text_second colour, bold sans-serif, centred vertically.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class BoldTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final BoldTextStyle INSTANCE = new BoldTextStyle();

   public BoldTextStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setPadding(DimensionUtils.dpToPx(10), 0, DimensionUtils.dpToPx(10), 0);
      textView.setText(R.string.vip_benefits_title);
      textView.setTextSize(17.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      // Style 1 is Typeface.BOLD.
      textView.setTypeface(Typeface.create("sans-serif", 1));
      // Gravity 16 is Gravity.CENTER_VERTICAL; no horizontal gravity bits are set.
      textView.setGravity(16);
      return Unit.INSTANCE;
   }
}
