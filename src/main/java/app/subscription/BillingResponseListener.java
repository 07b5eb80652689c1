/*
 * Handles Play Billing purchase updates. It sets the shared VipState from whether the result
 * succeeded with at least one purchase, and reports to the optional PurchaseCallback. On a success
 * with a PaymentApi, it starts a background server verification of the first purchase, but only
 * when the network is up and the stored payment_state is 2. When endConnection is set, the
 * listener closes a still-ready client after handling the update.
 */
package app.subscription;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.cydetro.record.utils.ViewUtilsKt;
import com.android.billingclient.api.Purchase;

import com.cydetro.common.ContextProvider;
import com.tencent.mmkv.MMKV;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import app.billing.util.SubscriptionUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewClickBinder;

import java.util.List;

public final class BillingResponseListener implements PurchasesUpdatedListener {
    public final PurchaseCallback callback;
    public final PaymentApi paymentApi;
    public final boolean endConnection;
    public final BillingClient billingClient;

    public BillingResponseListener(PurchaseCallback purchaseCallback, PaymentApi paymentApi, boolean z5, BillingClient billingClient) {
        this.callback = purchaseCallback;
        this.paymentApi = paymentApi;
        this.endConnection = z5;
        this.billingClient = billingClient;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult purchaseInfo, List list) {
        BillingClient billingClient = this.billingClient;
        Intrinsics.checkNotNullParameter(billingClient, "$billingClient");
        Intrinsics.checkNotNullParameter(purchaseInfo, "result");
        Intrinsics.checkNotNullParameter(list, "purchases");
        boolean zIsSuccessful = ViewClickBinder.isSuccessful(purchaseInfo);
        PurchaseCallback purchaseCallback = this.callback;
        // Failure covers both a non-OK result and an OK result with an empty purchase list. Either
        // way VIP is cleared before the callback sees the error text.
        if (!zIsSuccessful || CollectionsKt.getOrNull(list, 0) == null) {
            VipState.INSTANCE.getClass();
            VipState.setVip(false);
            if (purchaseCallback != null) {
                purchaseCallback.onError(ViewClickBinder.getErrorMessage(purchaseInfo));
            }
        } else {
            VipState.INSTANCE.getClass();
            VipState.setVip(true);
            if (purchaseCallback != null) {
                purchaseCallback.onSuccess();
            }
            // Without a PaymentApi the method returns here, which also skips the endConnection
            // step at the bottom.
            PaymentApi paymentApi = this.paymentApi;
            if (paymentApi == null) {
                return;
            }
            Purchase purchase = (Purchase) CollectionsKt.getOrNull(list, 0);
            StatusOffAction statusOffAction = StatusOffAction.INSTANCE;
            Intrinsics.checkNotNullParameter(statusOffAction, "onStatusOff");
            ContextProvider.Companion.getClass();
            if (ViewUtilsKt.isNetworkAvailable(ContextProvider.appContext)) {
                SubscriptionStatus.Companion.getClass();
                // payment_state defaults to 2 when it was never stored, so an empty store still
                // verifies; any other stored value skips the check.
                if (MMKV.defaultMMKV().getInt("payment_state", 2) == 2 && purchase != null) {
                    // Only the first product id of the purchase is sent; a purchase with no
                    // products is not verified.
                    String str = (String) CollectionsKt.getOrNull(purchase.getProducts(), 0);
                    if (str != null) {
                        String strA = purchase.getPurchaseToken();
                        Intrinsics.checkNotNullExpressionValue(strA, "purchase.purchaseToken");
                        // A missing or null appsflyer_id is sent as an empty string.
                        String string = MMKV.defaultMMKV().getString("appsflyer_id", "");
                        if (string == null) {
                            string = "";
                        }
                        String attributionId = string;
                        CoroutineExceptionHandler.Key exceptionKey = CoroutineExceptionHandler.Key;
                        // The verification runs on an IO scope with NoopErrorHandler, so an
                        // uncaught failure there is dropped. StatusOffAction, which clears VIP, is
                        // handed to the coroutine.
                        BuildersKt.launch(SubscriptionUtils.createIoScope(), new NoopErrorHandler(exceptionKey), CoroutineStart.DEFAULT, (scope, continuation) -> new StartupVerifyCoroutine(paymentApi, str, strA, attributionId, statusOffAction).run(continuation));
                    }
                }
            }
        }
        // Reached on both the success and failure paths, except when the success path returned
        // early for a missing PaymentApi.
        if (this.endConnection && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
