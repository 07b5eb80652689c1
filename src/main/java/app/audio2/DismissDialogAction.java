/*
 * Zero-argument callback that dismisses the captured bottom sheet dialog and returns Unit, so it
 * fits wherever a no-result action is expected.
 */
package app.audio2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogAction extends Lambda implements kotlin.jvm.functions.Function0 {

    public final BottomSheetDialog dialog;

    public DismissDialogAction(BottomSheetDialog bottomDialog) {
        super(0);
        this.dialog = bottomDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
