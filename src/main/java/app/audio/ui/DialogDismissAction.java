package app.audio.ui;

import core.Unit;
import dialogs.SheetDialog;
import functions.Function0;
import app.util.Lambda;

/**
 * Zero-argument callback that closes the held sheet dialog.
 */
public final class DialogDismissAction extends Lambda implements Function0 {
    public final SheetDialog dialog;

    public DialogDismissAction(SheetDialog sheetDialog) {
        super(0);
        this.dialog = sheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
