/*
 * Activity-result callback that does not look at the returned result code or data; it always calls
 * launchVipChecks, so a cancelled page starts the same checks as a completed one.
 */
package app.subscription;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the return from the Alipay sign page opened through resultLauncher and starts the VIP
 * checks, whatever result the page reported.
 */
public final class VerifyResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final PaymentBaseActivity activity;

    public VerifyResultCallback(PaymentBaseActivity paymentBaseActivity, int mode) {
        this.mode = mode;
        this.activity = paymentBaseActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The VIP state is found out by these checks and not from the page's result.
        this.activity.launchVipChecks();
    }
}
