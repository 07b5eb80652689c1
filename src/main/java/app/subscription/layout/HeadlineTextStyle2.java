/*
 * Singleton that styles the VIP headline: vip_headline text at 31sp, opaque white, bold
 * sans-serif, centred horizontally.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class HeadlineTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final HeadlineTextStyle2 INSTANCE = new HeadlineTextStyle2();

   public HeadlineTextStyle2() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setText(R.string.vip_headline);
      textView.setTextSize(31.0F);
      // -1 is opaque white (0xFFFFFFFF).
      textView.setTextColor(-1);
      textView.setTypeface(Typeface.SANS_SERIF, 1);
      // Gravity 1 is Gravity.CENTER_HORIZONTAL; with no vertical bits set, the text sits at the
      // top.
      textView.setGravity(1);
      return Unit.INSTANCE;
   }
}
