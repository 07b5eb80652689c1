/*
 * A stateless click callback that passes key country_group and value "a" to
 * OnePennyFlag.putString, then hands a fixed string to DimensionUtils.showMessage. INSTANCE is a
 * shared, ready-made object.
 */
package app.sync;

import android.view.View;

import app.prefs.OnePennyFlag;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import app.types.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetCountryGroupAHandler extends Lambda implements Function1 {
   public static final ResetCountryGroupAHandler INSTANCE = new ResetCountryGroupAHandler();

   public ResetCountryGroupAHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument throws here; an argument that is not a View fails the cast.
      Intrinsics.checkNotNullParameter((View)value, "it");
      OnePennyFlag.putString("country_group", "a");
      DimensionUtils.showMessage("\u4e0b\u6b21\u51b7\u542f\u52a8\u751f\u6548");
      return Unit.INSTANCE;
   }
}
