/*
 * Styles the VIP minutes title: margins through setMarginsDefault, the vip_minutes_title string
 * formatted with FileQuota.vipLimit.monthLimit, and 21sp opaque white sans-serif text centred
 * horizontally.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.util.DpConverter;
import audio.limit.FileQuota;
import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class TitleTextStyle4 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public final Context context;

   public TitleTextStyle4(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public final Unit invoke(TextView textView) {
      Context context = this.context;
      // Only the second margin slot is non-zero; its value is DpConverter.textViewPx applied to
      // 40.
      SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.textViewPx(textView, "$this$textView", 40), 0, 0, 13);
      // The limit is read on every invoke, so the title shows the value at styling time, not at
      // construction.
      textView.setText(context.getString(R.string.vip_minutes_title, new Object[]{FileQuota.vipLimit.monthLimit}));
      textView.setTextSize(21.0F);
      textView.setTextColor(-1);
      // Regular sans-serif, not the bold used by the headline styles.
      textView.setTypeface(Typeface.SANS_SERIF);
      textView.setGravity(1);
      return Unit.INSTANCE;
   }
}
