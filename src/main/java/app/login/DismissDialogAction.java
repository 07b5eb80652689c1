package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that dismisses the captured dialog each time it runs.
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    public final f.k_2 dialog;

    public DismissDialogAction(f.k_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
