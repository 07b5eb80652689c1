package app.audio2;

import app.util.Lambda;

import core.Unit;

import dialogs.BottomDialog;

/**
 * Closes the given bottom dialog.
 */
public final class DismissDialogAction extends Lambda implements functions.DismissCallback {

    public final BottomDialog dialog;

    public DismissDialogAction(BottomDialog bottomDialog) {
        super(0);
        this.dialog = bottomDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
