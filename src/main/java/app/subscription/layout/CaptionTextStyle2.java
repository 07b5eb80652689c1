/*
 * Stateless singleton that sets a TextView to 12sp white text, leaving its text, padding and
 * margins to the caller.
 */
package app.subscription.layout;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptionTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final CaptionTextStyle2 INSTANCE = new CaptionTextStyle2();

   public CaptionTextStyle2() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setTextSize(12.0F);
      // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
      textView.setTextColor(-1);
      return Unit.INSTANCE;
   }
}
