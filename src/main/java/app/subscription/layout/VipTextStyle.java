/*
 * Styles a VIP feature row: the caller's text at 14sp in the theme's text_second colour, centred
 * vertically, with 10dp horizontal padding. Its margins leave room for the held layout's left
 * column and icon.
 */
package app.subscription.layout;

import android.widget.TextView;

import com.cydetro.record.subscription.ui.VipLayoutC;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class VipTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final VipLayoutC layout;
   public final String text;

   public VipTextStyle(VipLayoutC layout, String text) {
      super(1);
      this.layout = layout;
      this.text = text;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      int startMargin = DimensionUtils.dpToPx(16);
      // The first margin is 16dp. The third is 16dp plus leftColumnWidth plus iconWidth; if 16dp
      // converts to 48px and the widths are 100 and 60, it comes to 208px.
      SubscriptionUtils.setMarginsDefault(textView, startMargin, 0, DimensionUtils.dpToPx(16) + this.layout.leftColumnWidth + this.layout.iconWidth, 0, 10);
      textView.setPadding(DimensionUtils.dpToPx(10), 0, DimensionUtils.dpToPx(10), 0);
      textView.setText(this.text);
      textView.setTextSize(14.0F);
      textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
      // Gravity 16 is Gravity.CENTER_VERTICAL.
      textView.setGravity(16);
      return Unit.INSTANCE;
   }
}
