/*
 * Receives Play Billing callbacks for one SubsController: results of product-details and
 * SKU-details queries, and purchase updates. Both details callbacks walk the configured SKU ids in
 * config order and, for each id, pick the first returned entry with that id, or null. The
 * resulting ProductCompact list goes to the activity on its UI thread through DetailsRunnable, and
 * a failed query posts UiRunnable instead. For purchase updates only the first purchase is used: a
 * non-pending one is acknowledged or submitted to the payment API, while a pending one or an error
 * is reported as a failure, and a user cancel is logged to analytics.
 */
package app.subscription;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.Analytics;
import app.billing.util.SubscriptionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.ProductDetails;
import app.view.ViewClickBinder;
import listeners.AcknowledgeFallback;
import app.subscription.ViewFactory;

/**
 * SubsController registers one instance as the client's purchase listener, and a separate instance
 * can serve as the listener for a single details query.
 */
public final class BillingListener implements PurchasesUpdatedListener, SkuDetailsResponseListener, ProductDetailsResponseListener {
    /**
     * Supplies the billing client, the SKU config and the weakly held activity to every callback;
     * getActivity is read again in each branch and can return null.
     */
    public final SubsController controller;

    public BillingListener(SubsController subsController) {
        this.controller = subsController;
    }

    /**
     * Hands the activity results through runOnUiThread, so the activity is only touched on its UI
     * thread; if the activity is gone, the result is dropped.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        SubsController subsController = this.controller;
        Intrinsics.checkNotNullParameter(subsController, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (ViewClickBinder.isSuccess(billingResult)) {
            List skus = subsController.config.getSkus();
            // The capacity hint is the SKU list's size, or 10 if it is not a Collection.
            ArrayList arrayList1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Linear search of the returned details for this id. For example, with config [a,
                // b] and results [b], the list becomes [entry without details, entry with b's
                // details].
                Iterator iterator2 = arrayList.iterator();
                ProductDetails subscriptionRecord;
                while (true) {
                    if (iterator2.hasNext()) {
                        ProductDetails next = (ProductDetails) iterator2.next();
                        if (Intrinsics.areEqual(next.getProductId(), str)) {
                            subscriptionRecord = next;
                            break;
                        }
                    } else {
                        // No product came back for this id, but an entry is still added, so the
                        // list always has exactly one entry per configured id.
                        subscriptionRecord = null;
                        break;
                    }
                }
                arrayList1.add(new ProductCompact(null, subscriptionRecord, 1, null));
            }
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                // Mode 0 picks DetailsRunnable's product-details branch, which passes the list to
                // onProductsLoaded.
                activity.runOnUiThread(new DetailsRunnable(subsController, arrayList1, 0));
            }
        } else {
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                // Mode 0 makes UiRunnable call onProductsLoadFailed.
                activity.runOnUiThread(new UiRunnable(subsController, 0));
            }
        }
    }

    /**
     * Only the first purchase in the list is acted on. A null or empty list leaves firstPurchase
     * null, and then a success does nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        SubsController this$0 = controller;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Purchase firstPurchase = purchases != null ? (Purchase) CollectionsKt.getOrNull(purchases, 0) : null;
        if (ViewClickBinder.isSuccess(billingResult)) {
            if (firstPurchase != null) {
                SubscribeActivity activity = this$0.getActivity();
                if (activity != null) {
                    // The reset runs before the state check, so it fires for pending and
                    // non-pending purchases alike.
                    activity.onPurchaseReset();
                }
                // Only a pending purchase (the store's purchaseState 4) takes the failure branch
                // below.
                int optInt = firstPurchase.getPurchaseState();
                if (optInt != Purchase.PurchaseState.PENDING) {
                    boolean isAcknowledged = firstPurchase.isAcknowledged();
                    BillingClient client = this$0.billingClient;
                    // An unacknowledged purchase is sent for acknowledgement first. One that is
                    // already acknowledged goes straight to the payment API.
                    if (!isAcknowledged) {
                        String str = firstPurchase.getPurchaseToken();
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(str).build();
                        AcknowledgeFallback listener = new AcknowledgeFallback(3, this$0, firstPurchase);
                        // Every failure is reported through the same listener, so the caller
                        // always gets exactly one acknowledge response.
                        client.acknowledgePurchase(acknowledgeParams, listener);
                    } else {
                        SubscribeActivity activity2 = this$0.getActivity();
                        // If the activity or its payment API is gone, the purchase is not
                        // submitted and no success or failure callback fires.
                        if (activity2 != null) {
                            PaymentApi paymentApi = activity2.getPaymentApi();
                            if (paymentApi != null) {
                                // PurchaseCallback2 turns the outcome into onPurchaseSuccess or
                                // onPurchaseFailed on the activity for this same purchase.
                                ViewFactory.submitPurchase(client, paymentApi, firstPurchase, new PurchaseCallback2(this$0, firstPurchase), 1);
                            }
                        }
                    }
                } else {
                    SubscribeActivity activity3 = this$0.getActivity();
                    if (activity3 != null) {
                        // Inside this branch the purchase is always PENDING, so the message always
                        // reads "purchaseState = 2".
                        activity3.onPurchaseFailed(firstPurchase, "purchaseState = " + firstPurchase.getPurchaseState());
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Response code 1 is the billing library's user-cancelled code. Here the cancel is
            // only logged, and onPurchaseFailed is not called.
            SubscribeActivity activity4 = this$0.getActivity();
            if (activity4 != null) {
                String message = ViewClickBinder.getDebugMessage(billingResult);
                String str2;
                // The product id is the first product listed on the purchase. If there is no
                // purchase or it lists no products, the activity's selected product is used
                // instead. Failing both, the id is null and is appended as the text "null".
                if (firstPurchase == null || (str2 = (String) CollectionsKt.getOrNull(firstPurchase.getProducts(), 0)) == null) {
                    ProductCompact selectedProduct = activity4.selectedProduct;
                    if (selectedProduct != null) {
                        str2 = SubscriptionUtils.getProductId(selectedProduct);
                    } else {
                        str2 = null;
                    }
                }
                String scenarioName = activity4.scenario.name();
                String elapsed = activity4.elapsedTime();
                // The event payload is the four fields scenario, product id, elapsed time and
                // debug message, joined with '#'.
                StringBuilder stringBuilder = new StringBuilder().append(scenarioName).append("#").append(str2).append("#").append(elapsed);
                Analytics.logEvent("subs_buy_cancel", stringBuilder.append("#").append(message).toString(), null);
            }
        } else {
            // Any other non-success code ends in onPurchaseFailed with the debug message, and
            // firstPurchase may be null here.
            SubscribeActivity activity5 = this$0.getActivity();
            if (activity5 != null) {
                activity5.onPurchaseFailed(firstPurchase, ViewClickBinder.getDebugMessage(billingResult));
            }
        }
    }

    /**
     * This is the SKU-details counterpart of onProductDetailsResponse. It builds the same
     * one-entry-per-id list, with SkuDetails in place of ProductDetails.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List skuDetails) {
        SubsController subsController = this.controller;
        Intrinsics.checkNotNullParameter(subsController, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (ViewClickBinder.isSuccess(billingResult)) {
            List skus = subsController.config.getSkus();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                SkuDetails skuDetails2;
                // A null details list on success gives an entry with null details for every
                // configured id, not an exception.
                if (skuDetails != null) {
                    Iterator it2 = skuDetails.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            SkuDetails next = (SkuDetails) it2.next();
                            if (Intrinsics.areEqual(next.getSku(), str)) {
                                skuDetails2 = next;
                                break;
                            }
                        } else {
                            skuDetails2 = null;
                            break;
                        }
                    }
                } else {
                    skuDetails2 = null;
                }
                arrayList.add(new ProductCompact(skuDetails2, null, 2, null));
            }
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                // Mode 1 takes DetailsRunnable's default branch, which makes the same
                // onProductsLoaded call.
                activity.runOnUiThread(new DetailsRunnable(subsController, arrayList, 1));
            }
        } else {
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                // Mode 1, like mode 0, makes UiRunnable call onProductsLoadFailed.
                activity.runOnUiThread(new UiRunnable(subsController, 1));
            }
        }
    }
}
