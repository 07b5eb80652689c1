/*
 * A one-argument Kotlin function object that the rename dialog layout uses as a click handler. It
 * ignores the clicked view and returns Unit, as Function1 requires.
 */
package ui;

import android.view.View;

import com.cydetro.record.widget.RenameDialogLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel button of the rename dialog: runs the dialog's dismiss callback.
 */
public final class CancelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RenameDialogLayout layout;

    public CancelClickListener(RenameDialogLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(View view) {
        // The callback field is read on each tap, so a callback assigned after construction is the
        // one that runs.
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
