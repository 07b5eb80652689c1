/*
 * Wraps a bottom sheet dialog as a no-argument function: each call dismisses the captured dialog
 * and returns Unit.
 */
package app.language;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
   public final BottomSheetDialog dialog;

   public DismissAction(BottomSheetDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
