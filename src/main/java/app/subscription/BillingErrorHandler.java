/*
 * Coroutine exception handler for billing work. Any uncaught throwable leads to
 * ViewFactory.retryConnection being called with the stored BillingClient and PurchaseCallback, a
 * null third argument and false.
 */
package app.subscription;

import com.android.billingclient.api.BillingClient;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.subscription.ViewFactory;

public final class BillingErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final BillingClient billingClient;

    public final PurchaseCallback callback;

    public BillingErrorHandler(CoroutineExceptionHandler.Key mainDispatcherHolder2, BillingClient billingClient, PurchaseCallback purchaseCallback) {
        super(mainDispatcherHolder2);
        this.billingClient = billingClient;
        this.callback = purchaseCallback;
    }

    /**
     * The throwable itself is not passed on; only the stored client and callback go to the retry,
     * whatever the context or error was.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable error) {
        PurchaseCallback purchaseCallback = this.callback;
        ViewFactory.retryConnection(this.billingClient, purchaseCallback, null, false);
    }
}
