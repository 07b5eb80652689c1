/*
 * Styles a TextView as a small underlined link: terms_of_use text at 11sp in a fixed hex colour, a
 * margin taken from the layout's horizontalPadding, and a click binding to a new
 * ContextOpenLinkListener made from the held Context.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.AliPayLayout;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class LinkTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final AliPayLayout layout;
   public final Context context;

   public LinkTextStyle(AliPayLayout layout, Context context) {
      super(1);
      this.layout = layout;
      this.context = context;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      // horizontalPadding fills the third margin slot; the first, second and fourth are 0.
      SubscriptionUtils.setMarginsDefault(textView, 0, 0, this.layout.horizontalPadding, 0, 11);
      textView.setText(R.string.terms_of_use);
      textView.setTextSize(11.0F);
      textView.setTextColor(Color.parseColor("#8B8B8B"));
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; setFlags replaces the paint's whole flag set with
      // this one value.
      textView.getPaint().setFlags(8);
      ViewClickBinder.bindClick(textView, new ContextOpenLinkListener(this.context));
      return Unit.INSTANCE;
   }
}
