package app.subscription;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;

import java.lang.ref.WeakReference;

import app.util.Intrinsics;
import billing.BillingClientBuilder;
import billing.PendingPurchasesBuilder;
import billing.PendingPurchasesParams;

/**
 * Owns the billing client for one subscribe screen and refers to the screen only weakly, so it
 * never keeps a finished activity alive.
 */
public final class SubsController {
    public final BillingClientImpl billingClient;
    public final SubsConfig config;
    public final WeakReference<SubscribeActivity> activityRef;

    public SubsController(SubscribeActivity subscribeActivity, SubsConfig subsConfig) {
        Intrinsics.checkNotNullParameter(subscribeActivity, "_activity");
        Intrinsics.checkNotNullParameter(subsConfig, "subsConfig");
        this.config = subsConfig;
        this.activityRef = new WeakReference<>(subscribeActivity);
        BillingListener listener = new BillingListener(this);
        // The application context is used so the billing client never holds the activity itself.
        Context applicationContext = subscribeActivity.getApplicationContext();
        BillingClientBuilder builder = new BillingClientBuilder(applicationContext, null);
        builder.listener = listener;
        new PendingPurchasesBuilder(null);
        // Pending purchases must be set, otherwise the check below throws.
        builder.pendingPurchases = new PendingPurchasesParams(true, false, null);
        if (builder.context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        // The listener is always set at this point, so only the first constructor is ever used.
        this.billingClient = builder.listener != null
                ? new BillingClientImpl(null, builder.pendingPurchases, builder.context, builder.listener, null, null)
                : new BillingClientImpl(null, builder.pendingPurchases, builder.context, null, null);
    }

    /**
     * Returns null once the activity has been collected; callers must check for it.
     */
    public final SubscribeActivity getActivity() {
        return (SubscribeActivity) this.activityRef.get();
    }
}
