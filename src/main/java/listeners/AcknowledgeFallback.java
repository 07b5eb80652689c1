/*
 * Connects Play Billing's acknowledge callback to the subscription flow. The controller and
 * purchase captured at construction supply the context, and the response code decides between
 * submitting the purchase through ViewFactory.submitPurchase with a PurchaseCallback2 and
 * reporting a failure to the SubscribeActivity.
 */
package listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.subscription.PaymentApi;
import app.subscription.PurchaseCallback2;
import app.subscription.SubsController;
import app.subscription.SubscribeActivity;
import app.subscription.ViewFactory;

/**
 * Receives the acknowledge result for a new purchase: once acknowledged, the purchase goes to the
 * server like an already acknowledged one; otherwise the purchase counts as failed.
 */
public final class AcknowledgeFallback implements AcknowledgePurchaseResponseListener {
    public final int mode;
    public final SubsController controller;
    public final Purchase purchase;

    public AcknowledgeFallback(int mode, SubsController subsController, Purchase purchase) {
        this.mode = mode;
        this.controller = subsController;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SubsController subsController = this.controller;
        // The activity is looked up when the callback runs, because the acknowledgement can arrive
        // after the screen has closed.
        SubscribeActivity activity = subsController.getActivity();
        // Nothing is reported once the screen is gone.
        if (activity == null) {
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PaymentApi paymentApi = activity.getPaymentApi();
            // Without a PaymentApi the acknowledged purchase is neither submitted nor reported as
            // failed.
            if (paymentApi != null) {
                ViewFactory.submitPurchase(subsController.billingClient, paymentApi, this.purchase, new PurchaseCallback2(subsController, this.purchase), 1);
            }
        } else {
            // Every code other than OK counts as a failure, with Billing's debug message as the
            // reason.
            activity.onPurchaseFailed(this.purchase, billingResult.getDebugMessage());
        }
    }
}
