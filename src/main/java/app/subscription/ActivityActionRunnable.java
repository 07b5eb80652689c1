/*
 * Carries out the result of a purchase on a SubscribeActivity; PurchaseCallbackBridge posts it to
 * the UI thread with mode 0 or 1.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class ActivityActionRunnable implements Runnable {
    // 0: purchase succeeded, anything else: purchase failed
    public final int mode;
    public final SubscribeActivity activity;

    public ActivityActionRunnable(SubscribeActivity subscribeActivity, int i) {
        this.mode = i;
        this.activity = subscribeActivity;
    }

    @Override
    public final void run() {
        SubscribeActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DimensionUtils.showToast(activity, R.string.purchase_success);
                // -1 is Activity.RESULT_OK, so whatever started this screen sees success before
                // finish closes it.
                activity.setResult(-1);
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int flags = SubscribeActivity.DEFAULT_STATE;
                // On failure the screen stays open, and null arguments go to the activity's own
                // failure path.
                activity.onPurchaseFailed(null, null);
                return;
        }
    }
}
