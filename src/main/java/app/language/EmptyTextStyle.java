/*
 * Applies a fixed style to the TextView it receives: the translate_to string, the text_main theme
 * colour, 16 sp text, a fixed gravity and font weight 600. It keeps no state, so the single
 * INSTANCE can be reused for every view.
 */
package app.language;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class EmptyTextStyle extends Lambda implements Function1 {
   public static final EmptyTextStyle INSTANCE = new EmptyTextStyle();

   public EmptyTextStyle() {
      super(1);
   }

   @Override
   public final Object invoke(Object obj) {
      TextView view = (TextView)obj;
      Intrinsics.checkNotNullParameter(view, "$this$textView");
      view.setText(R.string.translate_to);
      view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_main));
      view.setTextSize(16.0F);
      view.setGravity(17);
      SubscriptionUtils.setFontWeight(view, 600);
      return Unit.INSTANCE;
   }
}
