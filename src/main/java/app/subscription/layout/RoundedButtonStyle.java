/*
 * Singleton that styles the continue button: button_continue label, 27dp corner radius, and
 * ic_button_arrow at the end.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class RoundedButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
   public static final RoundedButtonStyle INSTANCE = new RoundedButtonStyle();

   public RoundedButtonStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(MaterialButton button) {
      Intrinsics.checkNotNullParameter(button, "$this$materialButton");
      button.setText(R.string.button_continue);
      button.setCornerRadius(DimensionUtils.dpToPx(27));
      // The arrow goes in the end slot, so it follows the text and switches sides in right-to-left
      // layouts.
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_button_arrow, 0);
      return Unit.INSTANCE;
   }
}
