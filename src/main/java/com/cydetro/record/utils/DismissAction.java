/*
 * A no-argument function that closes the dialog it was built with; showRenameDialog uses it as the
 * rename layout's dismiss callback.
 */
package com.cydetro.record.utils;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAction extends Lambda implements Function0 {
    public final AlertDialog dialog;

    public DismissAction(AlertDialog appDialog) {
        super(0);
        this.dialog = appDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
