/*
 * Styles the unlimited heading: text from VipLayoutC.createBulletText with the held layout,
 * vip_heading_unlimited and ic_vip_heading_star, then 17sp bold sans-serif in the theme's
 * text_second colour, centred.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.VipLayoutC;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class VipHeadingStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final VipLayoutC layout;

   public VipHeadingStyle(VipLayoutC layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      // createBulletText is called on the class and is given the held layout explicitly as its
      // first argument.
      textView.setText(VipLayoutC.createBulletText(this.layout, R.string.vip_heading_unlimited, R.drawable.ic_vip_heading_star));
      textView.setTextSize(17.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      // Style 1 is Typeface.BOLD.
      textView.setTypeface(Typeface.create("sans-serif", 1));
      textView.setGravity(17);
      return Unit.INSTANCE;
   }
}
