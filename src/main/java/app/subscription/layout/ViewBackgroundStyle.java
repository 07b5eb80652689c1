/*
 * Singleton that styles a plain View as a faint strip: 16dp margins in the first and third slots
 * and a background in the theme's text_second colour.
 */
package app.subscription.layout;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class ViewBackgroundStyle extends Lambda<Unit> implements Function1<View, Unit> {
   public static final ViewBackgroundStyle INSTANCE = new ViewBackgroundStyle();

   public ViewBackgroundStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "$this$view");
      SubscriptionUtils.setMarginsDefault(view, DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0, 10);
      view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.text_second));
      // Alpha 0.1 applies to the whole view, so the background shows at one tenth of its strength
      // over whatever lies behind it.
      view.setAlpha(0.1F);
      return Unit.INSTANCE;
   }
}
