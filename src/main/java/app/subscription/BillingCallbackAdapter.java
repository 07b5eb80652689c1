/*
 * Bridges a BillingClient connection attempt to two plain callbacks. A successful setup result
 * runs onSuccess, while a failed setup or a later service disconnect runs onFailure.
 */
package app.subscription;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewClickBinder;

public final class BillingCallbackAdapter implements BillingClientStateListener {
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public BillingCallbackAdapter(Function0 dismissCallback, Function0 dismissCallback2) {
        this.onSuccess = dismissCallback;
        this.onFailure = dismissCallback2;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult purchaseInfo) {
        Intrinsics.checkNotNullParameter(purchaseInfo, "result");
        if (ViewClickBinder.isSuccessful(purchaseInfo)) {
            this.onSuccess.invoke();
        } else {
            this.onFailure.invoke();
        }
    }

    /**
     * A disconnect after a successful setup also lands here, so onFailure can run after onSuccess
     * has already run.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        this.onFailure.invoke();
    }
}
