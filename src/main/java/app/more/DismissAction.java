/*
 * Zero-argument callback bound to the one AlertDialog given at construction; each run dismisses
 * that dialog and returns Unit.
 */
package app.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissAction(androidx.appcompat.app.AlertDialog baseDialog) {
        super(0);
        this.dialog = baseDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
