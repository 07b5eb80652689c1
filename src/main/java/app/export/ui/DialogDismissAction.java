/*
 * Wraps a bottom sheet dialog in a no-argument Kotlin function that dismisses it when invoked and
 * returns Unit, so it can be passed where a callback is expected.
 */
package app.export.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;

    public DialogDismissAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.dialog = bottomSheetDialog;
    }

    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
