/*
 * Styles a TextView as a small underlined link: privacy_policy_short text at 11sp in a fixed hex
 * colour, margins from the layout's horizontalPadding and 16dp, and a click binding to a new
 * ContextClickAction3 made from the held Context.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.AliPayLayout;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class UnderlineLinkStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final AliPayLayout layout;
   public final Context context;

   public UnderlineLinkStyle2(AliPayLayout layout, Context context) {
      super(1);
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      // horizontalPadding goes in the first margin slot and 16dp in the fourth; the two in between
      // are 0.
      SubscriptionUtils.setMarginsDefault(textView, this.layout.horizontalPadding, 0, 0, DimensionUtils.dpToPx(16), 6);
      textView.setText(R.string.privacy_policy_short);
      textView.setTextSize(11.0F);
      textView.setTextColor(Color.parseColor("#8B8B8B"));
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; setFlags replaces the whole flag set with this value.
      textView.getPaint().setFlags(8);
      ViewClickBinder.bindClick(textView, new ContextClickAction3(this.context));
      return Unit.INSTANCE;
   }
}
