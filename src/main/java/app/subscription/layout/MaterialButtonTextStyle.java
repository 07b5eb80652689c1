/*
 * Singleton that null-checks a MaterialButton and sets only its try_pro_free label. Shape, colours
 * and icon stay as they are, unlike RoundedButtonStyle, which also rounds the corners and adds an
 * arrow.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class MaterialButtonTextStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
   public static final MaterialButtonTextStyle INSTANCE = new MaterialButtonTextStyle();

   public MaterialButtonTextStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(MaterialButton button) {
      Intrinsics.checkNotNullParameter(button, "$this$materialButton");
      button.setText(R.string.try_pro_free);
      return Unit.INSTANCE;
   }
}
