/*
 * Function0 that wraps one BottomSheetDialog so it can be passed as a callback; each invoke
 * dismisses that dialog and returns Unit.
 */
package com.cydetro.record.utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;

    public DismissDialogAction(BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
