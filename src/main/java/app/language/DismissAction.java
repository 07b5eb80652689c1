package app.language;

import s2.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that dismisses the dialog it was given.
 */
public final class DismissAction extends Lambda implements Function0 {
   public final q_2 dialog;

   public DismissAction(q_2 dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
