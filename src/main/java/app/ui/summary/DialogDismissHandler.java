/*
 * Zero-argument callback that closes the bottom sheet it was built with; each call dismisses that
 * same dialog and returns Unit.
 */
package app.ui.summary;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler extends Lambda implements Function0 {

   public final BottomSheetDialog dialog;

   public DialogDismissHandler(BottomSheetDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() 
   {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
