/*
 * Singleton that styles the renewal note: 6dp padding on all sides, vip_renewal_note text at 12sp
 * in a fixed hex colour, plus ViewClickBinder.applyTextEffect.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.widget.TextView;

import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class SmallTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
   public static final SmallTextStyle INSTANCE = new SmallTextStyle();

   public SmallTextStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "$this$textView");
      int padding = DimensionUtils.dpToPx(6);
      textView.setPadding(padding, padding, padding, padding);
      textView.setText(R.string.vip_renewal_note);
      textView.setTextSize(12.0F);
      // A fixed colour that does not follow the theme, unlike the styles that use text_second.
      textView.setTextColor(Color.parseColor("#929698"));
      ViewClickBinder.applyTextEffect(textView);
      return Unit.INSTANCE;
   }
}
