/*
 * Zero-argument callback that dismisses the bottom sheet dialog it was built with. Each instance
 * is tied to exactly one dialog and returns Unit.
 */
package app.home.views;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;

    public DismissDialogAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
