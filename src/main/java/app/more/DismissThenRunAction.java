/*
 * Wraps an action so that running it first dismisses the given dialog and then calls the action.
 */
package app.more;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissThenRunAction extends Lambda implements Function0 {
    public final Function0 action;
    public final Dialog dialog;

    public DismissThenRunAction(Dialog dialog, Function0 action) {
        super(0);
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action runs with the dialog already dismissed; if dismiss throws, the action never
        // runs.
        this.dialog.dismiss();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
