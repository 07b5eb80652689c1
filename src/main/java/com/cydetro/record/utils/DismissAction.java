package com.cydetro.record.utils;

import appdialog.AppDialog;
import functions.DismissCallback;
import app.util.Lambda;
import lang.Unit;

/**
 * Callback that dismisses the dialog it holds.
 */
public final class DismissAction extends Lambda implements DismissCallback {
    public final AppDialog dialog;

    public DismissAction(AppDialog appDialog) {
        super(0);
        this.dialog = appDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
