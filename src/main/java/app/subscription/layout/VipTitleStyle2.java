/*
 * Styles the unlock title: text from VipLayoutC.createBulletText with the held layout,
 * vip_title_unlock and ic_vip_title_star, then 17sp bold sans-serif in the theme's text_second
 * colour, centred.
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

public final class VipTitleStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final VipLayoutC layout;

   public VipTitleStyle2(VipLayoutC layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      // Built the same way as VipHeadingStyle; only the string and icon resources differ.
      textView.setText(VipLayoutC.createBulletText(this.layout, R.string.vip_title_unlock, R.drawable.ic_vip_title_star));
      textView.setTextSize(17.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      textView.setTypeface(Typeface.create("sans-serif", 1));
      // Gravity 17 is Gravity.CENTER, on both axes.
      textView.setGravity(17);
      return Unit.INSTANCE;
   }
}
