/*
 * Wraps an AlertDialog in a no-argument Kotlin function so a caller can close the dialog later;
 * each call dismisses it and returns Unit.
 */
package app.export.ui;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDialogDismissAction extends Lambda implements Function0 {
    public final AlertDialog dialog;

    public AppDialogDismissAction(AlertDialog appDialog) {
        super(0);
        this.dialog = appDialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
