/*
 * Owns the Play Billing client and the SKU config for the subscription screen, and gives the
 * listeners access to the activity. The client is built with a BillingListener for purchase
 * updates. The activity is held only through a weak reference, so the controller does not keep a
 * closed screen alive, and every caller must handle getActivity returning null.
 */
package app.subscription;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PendingPurchasesParams;

public final class SubsController {
    public final BillingClient billingClient;
    public final SubsConfig config;
    public final WeakReference<SubscribeActivity> activityRef;

    public SubsController(SubscribeActivity subscribeActivity, SubsConfig subsConfig) {
        Intrinsics.checkNotNullParameter(subscribeActivity, "_activity");
        Intrinsics.checkNotNullParameter(subsConfig, "subsConfig");
        this.config = subsConfig;
        this.activityRef = new WeakReference<>(subscribeActivity);
        BillingListener listener = new BillingListener(this);
        // The client is built from the application context, not the activity, so it holds no
        // reference to the screen.
        Context applicationContext = subscribeActivity.getApplicationContext();
        BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        builder.setListener(listener);
        // Pending purchases must be set, otherwise build() throws.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        this.billingClient = builder.build();
    }

    /**
     * Returns null once the activity has been garbage collected.
     */
    public final SubscribeActivity getActivity() {
        return (SubscribeActivity) this.activityRef.get();
    }
}
