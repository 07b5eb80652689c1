package app.subscription;

import app.billing.BillingCallback;
import app.billing.PurchaseInfo;
import app.core.DismissCallback;
import app.util.Intrinsics;
import app.view.ViewClickBinder;

public final class BillingCallbackAdapter implements BillingCallback {
    public final DismissCallback onSuccess;
    public final DismissCallback onFailure;

    public BillingCallbackAdapter(DismissCallback dismissCallback, DismissCallback dismissCallback2) {
        this.onSuccess = dismissCallback;
        this.onFailure = dismissCallback2;
    }

    @Override
    public final void onSuccess(PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(purchaseInfo, "result");
        if (ViewClickBinder.isSuccessful(purchaseInfo)) {
            this.onSuccess.invoke();
        } else {
            this.onFailure.invoke();
        }
    }

    @Override
    public final void onFailure() {
        this.onFailure.invoke();
    }
}
