/*
 * A stateless one-argument click callback that deletes the country_group entry from the default
 * MMKV store, then passes a fixed string to DimensionUtils.showMessage and returns Unit. INSTANCE
 * gives callers one shared object.
 */
package app.sync;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import app.types.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tencent.mmkv.MMKV;

public final class ClearCountryGroupHandler extends Lambda implements Function1 {
   public static final ClearCountryGroupHandler INSTANCE = new ClearCountryGroupHandler();

   public ClearCountryGroupHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // Throws if the argument is null; an argument that is not a View fails the cast first.
      Intrinsics.checkNotNullParameter((View)value, "it");
      MMKV.defaultMMKV().removeValueForKey("country_group");
      DimensionUtils.showMessage("\u4e0b\u6b21\u51b7\u542f\u52a8\u751f\u6548");
      return Unit.INSTANCE;
   }
}
