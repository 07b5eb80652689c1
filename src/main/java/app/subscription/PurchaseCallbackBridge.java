/*
 * Passes billing callbacks on to SubscribeActivity on its UI thread, using ActivityActionRunnable
 * mode 0 for success and 1 for error.
 */
package app.subscription;

public final class PurchaseCallbackBridge implements PurchaseCallback {
    public final SubscribeActivity activity;

    public PurchaseCallbackBridge(SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override // app.subscription.PurchaseCallback
    public final void onError(String str) {
        // The error text is ignored, so every error takes the same failure path.
        SubscribeActivity subscribeActivity = this.activity;
        subscribeActivity.runOnUiThread(new ActivityActionRunnable(subscribeActivity, 1));
    }

    @Override // app.subscription.PurchaseCallback
    public final void onSuccess() {
        SubscribeActivity subscribeActivity = this.activity;
        subscribeActivity.runOnUiThread(new ActivityActionRunnable(subscribeActivity, 0));
    }
}
