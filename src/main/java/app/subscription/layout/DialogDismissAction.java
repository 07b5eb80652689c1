package app.subscription.layout;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlertDialog dialog;

    public DialogDismissAction(AlertDialog dialog) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
