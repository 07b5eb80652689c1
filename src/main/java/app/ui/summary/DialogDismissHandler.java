package app.ui.summary;

/**
 * Dismisses the given bottom sheet when invoked.
 */
public final class DialogDismissHandler extends Q4.n_2 implements P4.a_2 {

   public final s2.q_2 dialog;

   public DialogDismissHandler(s2.q_2 dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object h() 
   {
      this.dialog.dismiss();
      return D4.r_2.a;
   }
}
