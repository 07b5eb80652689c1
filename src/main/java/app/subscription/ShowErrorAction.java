/*
 * No-argument action that has the controller's activity show its billing error toast. It posts
 * UiRunnable with mode 2, whose default branch calls showErrorToast, on the UI thread. Nothing
 * happens if the activity is gone.
 */
package app.subscription;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubsController controller;

    public ShowErrorAction(SubsController subsController) {
        super(0);
        this.controller = subsController;
    }

    @Override
    public final Unit invoke() {
        SubsController subsController = this.controller;
        Activity activity = subsController.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(subsController, 2));
        }
        return Unit.INSTANCE;
    }
}
