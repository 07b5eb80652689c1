/*
 * Relays the outcome of submitting one purchase to the subscription activity. onSuccess calls
 * onPurchaseSuccess and onError calls onPurchaseFailed with the error text, both for the purchase
 * captured at construction. Both do nothing once the activity is gone.
 */
package app.subscription;

import com.android.billingclient.api.Purchase;

public final class PurchaseCallback2 implements PurchaseCallback {
    public final SubsController controller;
    public final Purchase purchase;

    public PurchaseCallback2(SubsController subsController, Purchase purchase) {
        this.controller = subsController;
        this.purchase = purchase;
    }

    @Override // app.subscription.PurchaseCallback
    public final void onError(String str) {
        SubscribeActivity activity = this.controller.getActivity();
        if (activity != null) {
            activity.onPurchaseFailed(this.purchase, str);
        }
    }

    @Override // app.subscription.PurchaseCallback
    public final void onSuccess() {
        SubscribeActivity activity = this.controller.getActivity();
        if (activity != null) {
            activity.onPurchaseSuccess(this.purchase);
        }
    }
}
