/*
 * Stateless singleton that styles a TextView as small, centred white text with 4dp horizontal
 * padding; the text itself comes from the caller.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final CenteredTextStyle INSTANCE = new CenteredTextStyle();

   public CenteredTextStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      textView.setPadding(DimensionUtils.dpToPx(4), 0, DimensionUtils.dpToPx(4), 0);
      textView.setTextSize(12.0F);
      // -1 is opaque white (0xFFFFFFFF).
      textView.setTextColor(-1);
      // Gravity 17 is Gravity.CENTER, which centres on both axes.
      textView.setGravity(17);
      return Unit.INSTANCE;
   }
}
