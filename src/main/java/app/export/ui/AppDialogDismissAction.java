package app.export.ui;

import app.dialog.AppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred dismiss of a dialog it holds, so it can be passed where a no-argument callback is
 * expected.
 */
public final class AppDialogDismissAction extends Lambda implements Function0 {
    public final AppDialog dialog;

    public AppDialogDismissAction(AppDialog appDialog) {
        super(0);
        this.dialog = appDialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
