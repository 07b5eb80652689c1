/*
 * Runnable posted to the UI thread to report a failure to the subscription activity. Modes 0 and
 * 1, used after failed product and SKU details queries, both call onProductsLoadFailed. Any other
 * mode, such as the 2 that ShowErrorAction passes, calls showErrorToast. Each branch reads the
 * activity when it runs, so a screen closed between posting and running gets nothing.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class UiRunnable implements Runnable {
    // 0 and 1: a details query failed, otherwise: billing error
    public final int mode;
    public final SubsController controller;

    public UiRunnable(SubsController subsController, int mode) {
        this.mode = mode;
        this.controller = subsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                SubsController subsController = this.controller;
                Intrinsics.checkNotNullParameter(subsController, "this$0");
                SubscribeActivity activity = subsController.getActivity();
                if (activity != null) {
                    activity.onProductsLoadFailed();
                }
                return;
            }
            case 1: {
                SubsController subsController = this.controller;
                Intrinsics.checkNotNullParameter(subsController, "this$0");
                SubscribeActivity activity = subsController.getActivity();
                if (activity != null) {
                    activity.onProductsLoadFailed();
                }
                return;
            }
            default: {
                SubsController subsController = this.controller;
                Intrinsics.checkNotNullParameter(subsController, "this$0");
                SubscribeActivity activity = subsController.getActivity();
                if (activity != null) {
                    activity.showErrorToast();
                }
                return;
            }
        }
    }
}
