/*
 * Singleton that styles the VIP feature summary line: a 12dp margin in the second slot,
 * vip_feature_summaries text at 13sp in opaque white, and the ic_premium icon at the start.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class PremiumBadgeTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final PremiumBadgeTextStyle INSTANCE = new PremiumBadgeTextStyle();

   public PremiumBadgeTextStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dpToPx(12), 0, 0, 13);
      textView.setText(R.string.vip_feature_summaries);
      textView.setTextSize(13.0F);
      textView.setTextColor(-1);
      // The relative start slot puts the icon on the right in right-to-left layouts; the zeros
      // leave the other three sides without a drawable.
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_premium, 0, 0, 0);
      // Puts a 12dp gap between the icon and the text.
      textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(12));
      return Unit.INSTANCE;
   }
}
