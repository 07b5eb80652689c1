/*
 * Deferred retry step. When invoked, it calls ViewFactory.retryPurchase with the stored client,
 * api, purchase and callback, and a retry count one lower than it was built with; for example, an
 * action built with 3 passes 2. A count of 0 passes -1, because no lower bound is checked here.
 */
package app.subscription;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.subscription.ViewFactory;

public final class RetryPurchaseAction extends Lambda<Unit> implements Function0<Unit> {

    public final BillingClient billingClient;
    public final PaymentApi paymentApi;
    public final Purchase purchase;
    public final PurchaseCallback callback;
    public final int retryCount;

    public RetryPurchaseAction(BillingClient billingClient, PaymentApi paymentApi, Purchase purchase, PurchaseCallback purchaseCallback, int i5) {
        super(0);
        this.billingClient = billingClient;
        this.paymentApi = paymentApi;
        this.purchase = purchase;
        this.callback = purchaseCallback;
        this.retryCount = i5;
    }

    @Override
    public final Unit invoke() {
        ViewFactory.retryPurchase(this.billingClient, this.paymentApi, this.purchase, this.callback, this.retryCount - 1);
        return Unit.INSTANCE;
    }
}
