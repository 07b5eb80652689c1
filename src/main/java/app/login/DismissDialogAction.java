/*
 * Zero-argument Kotlin function that dismisses the AlertDialog given at construction and returns
 * Unit, for use as a plain no-argument callback.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogAction(androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
