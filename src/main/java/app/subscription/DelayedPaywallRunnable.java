/*
 * Calls onPurchaseSuccess(null) on its activity when run; VipStatusHandler posts it after a 900 ms
 * delay.
 */
package app.subscription;

public final class DelayedPaywallRunnable implements Runnable {
    public final SubscribeActivity target;

    public DelayedPaywallRunnable(SubscribeActivity subscribeActivity) {
        this.target = subscribeActivity;
    }

    @Override
    public final void run() {
        this.target.onPurchaseSuccess(null);
    }
}
