/*
 * Delivers a built product list to the subscription activity as a Runnable posted on the UI
 * thread. Both branches do the same thing: read the activity from the controller's weak reference
 * and call onProductsLoaded with the list. So mode only records which query produced the list, and
 * a gone activity means the list is dropped.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsRunnable implements Runnable {
    // 0: product details, otherwise SKU details
    public final int mode;
    public final SubsController controller;
    /**
     * One entry per configured SKU id, in config order, as BillingListener builds it.
     */
    public final List details;

    public DetailsRunnable(SubsController subsController, ArrayList list, int mode) {
        this.mode = mode;
        this.controller = subsController;
        this.details = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode other than 0 falls into the default branch.
        switch (mode) {
            case 0: {
                SubsController subsController = this.controller;
                Intrinsics.checkNotNullParameter(subsController, "this$0");
                List details = this.details;
                Intrinsics.checkNotNullParameter(details, "$details");
                SubscribeActivity activity = subsController.getActivity();
                if (activity != null) {
                    activity.onProductsLoaded(details);
                }
                return;
            }
            default: {
                SubsController subsController = this.controller;
                Intrinsics.checkNotNullParameter(subsController, "this$0");
                List details = this.details;
                Intrinsics.checkNotNullParameter(details, "$details");
                SubscribeActivity activity = subsController.getActivity();
                if (activity != null) {
                    activity.onProductsLoaded(details);
                }
                return;
            }
        }
    }
}
