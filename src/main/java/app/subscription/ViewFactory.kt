/*
 * Runs the Play Billing flow for subscriptions. submitPurchase starts server verification on an IO
 * scope and returns at once. retryPurchase re-enters it while the retry budget lasts.
 * queryPurchases and retryConnection make sure the client is connected before asking the store for
 * owned subscriptions. A failed verification coroutine ends in BillingErrorHandler, and
 * handleVerifyError sends an unknown answer to that same handler, so both kinds of failure share
 * one path back to the caller.
 */
package app.subscription

import app.billing.util.SubscriptionUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.tencent.mmkv.MMKV
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The Google Play purchase pipeline: server verification of an acknowledged purchase
 * (GoogleVerifyCoroutine), its retries, and the purchase query that restore and the billing error
 * handler use.
 */
object ViewFactory {

    /**
     * Sends the purchase to the server for verification on an IO scope. retryCount is how many more
     * verifications a "retry" answer (1001) may start. A failure of the call itself goes to
     * BillingErrorHandler, which queries the store again.
     */
    @JvmStatic
    fun submitPurchase(client: BillingClient, api: PaymentApi, purchase: Purchase, callback: PurchaseCallback?, retryCount: Int) {
        // The verify form takes the product id, the purchase token and the attribution id, in this
        // order, as StartupVerifyCoroutine gets them from BillingResponseListener.
        val productId = purchase.products.getOrNull(0) ?: ""
        // A missing attribution id becomes an empty string, so the verify form always gets a
        // non-null value.
        val attributionId = MMKV.defaultMMKV().getString("appsflyer_id", "") ?: ""
        // This handler is installed on the coroutine and also passed to GoogleVerifyCoroutine.
        val handler = BillingErrorHandler(CoroutineExceptionHandler.Key, client, callback)
        // Holds the current retryCount for the next attempt. For example, 2 allows verifications
        // with 1 and then 0, and the retry after that, at -1, reports 1001.
        val retryAction = RetryPurchaseAction(client, api, purchase, callback, retryCount)
        // launch does not block: submitPurchase returns before verification finishes, and every
        // outcome arrives through callback.
        SubscriptionUtils.createIoScope().launch(handler) {
            GoogleVerifyCoroutine(api, productId, purchase.purchaseToken, attributionId, callback, retryAction, handler).run()
        }
    }

    /**
     * Verifies the purchase again; RetryPurchaseAction counts retryCount down, and once it is below
     * zero the purchase counts as failed with the retry code.
     */
    @JvmStatic
    fun retryPurchase(client: BillingClient, api: PaymentApi, purchase: Purchase, callback: PurchaseCallback?, retryCount: Int) {
        // The budget is checked before submitting, so a spent budget never starts another network
        // call.
        if (retryCount < 0) {
            // The callback is optional; when it is null, the failure is dropped without any
            // report.
            callback?.onError("1001")
            return
        }
        // The count passed in is carried into the new submit, so its retry action continues
        // counting down from it.
        submitPurchase(client, api, purchase, callback, retryCount)
    }

    /**
     * A verify answer with an unknown code is handled like a failed call: it goes to the
     * coroutine's error handler, which answers through its own callback.
     */
    @JvmStatic
    fun handleVerifyError(errorHandler: CoroutineExceptionHandler, callback: PurchaseCallback?) {
        // EmptyCoroutineContext is enough here because the handler is called directly rather than
        // by a coroutine.
        errorHandler.handleException(EmptyCoroutineContext, IllegalStateException("verify failed"))
    }

    /**
     * Connects the billing client again, then queries the purchases; a failed or lost connection
     * reports an error to the callback.
     */
    @JvmStatic
    fun retryConnection(client: BillingClient, callback: PurchaseCallback?, api: PaymentApi?, endConnection: Boolean) {
        // On a successful setup, queryPurchases runs again with the same arguments, so api and
        // endConnection still apply after reconnecting.
        client.startConnection(BillingCallbackAdapter(
            { queryPurchases(client, callback, api, endConnection) },
            { callback?.onError("billing unavailable") }
        ))
    }

    /**
     * Queries the owned subscriptions, connecting first when the client is not ready. The result
     * goes to BillingResponseListener: a purchase sets VIP (and, with an api, starts the startup
     * verification), none clears it; endConnection closes the client afterwards.
     */
    @JvmStatic
    fun queryPurchases(client: BillingClient, callback: PurchaseCallback?, api: PaymentApi?, endConnection: Boolean) {
        // A query on a client that is not connected cannot return purchases, so the client
        // reconnects first, and the reconnect path calls back into this method.
        if (!client.isReady) {
            retryConnection(client, callback, api, endConnection)
            return
        }
        // Only subscriptions are queried; one-time products are not part of this lookup.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // The listener receives the client and endConnection so that it can close the connection
        // after handling the result.
        val listener = BillingResponseListener(callback, api, endConnection, client)
        // The answer arrives asynchronously; the lambda only forwards the result and the purchase
        // list to the listener.
        client.queryPurchasesAsync(params) { result, purchases -> listener.onPurchasesUpdated(result, purchases) }
    }
}
