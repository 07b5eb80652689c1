package app.subscription;

import app.billing.BillingClient;
import app.core.AbstractExceptionHandler;
import app.core.CoroutineContext;
import app.core.CoroutineScopeHolder;
import app.core.MainDispatcherHolder2;
import app.view.ViewFactory;

public final class BillingErrorHandler extends AbstractExceptionHandler implements CoroutineScopeHolder {

    public final BillingClient billingClient;

    public final PurchaseCallback callback;

    public BillingErrorHandler(MainDispatcherHolder2 mainDispatcherHolder2, BillingClient billingClient, PurchaseCallback purchaseCallback) {
        super(mainDispatcherHolder2);
        this.billingClient = billingClient;
        this.callback = purchaseCallback;
    }

    @Override
    public final void handleException(Throwable error, CoroutineContext coroutineContext) {
        PurchaseCallback purchaseCallback = this.callback;
        ViewFactory.retryConnection$default(this.billingClient, purchaseCallback, null, 12);
    }
}
