/*
 * Zero-argument action that dismisses the bottom sheet dialog captured at construction. Every call
 * targets that same dialog and returns Unit.
 */
package app.audio.ui;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;

    public DialogDismissAction(BottomSheetDialog sheetDialog) {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
        this.dialog = sheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
