package app.subscription.layout;

import f.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the captured dialog when invoked; it keeps a strong reference to the dialog until this
 * action is released.
 */
public final class DialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final k_2 dialog;

    public DialogDismissAction(k_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
