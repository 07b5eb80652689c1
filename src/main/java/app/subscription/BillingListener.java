package app.subscription;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.BillingLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import analytics.Analytics;
import app.billing.util.SubscriptionUtils;
import app.util.Intrinsics;
import billing.AcknowledgeParams;
import billing.AcknowledgeParamsBuilder;
import billing.AcknowledgeRunnable;
import billing.AcknowledgeTimeoutRunnable;
import billing.BillingResults;
import billing.EventLogger;
import billing.ProductDetailsResponseListener;
import billing.PurchaseInfo;
import billing.PurchasesUpdatedListener;
import billing.SkuDetailsResponseListener;
import billing.SubscriptionRecord;
import binding.ViewClickBinder;
import collections.CollectionUtils;
import collections.IterableUtils;
import listeners.AcknowledgeFallback;
import text.StringUtils;
import views.ViewFactory;

/**
 * Receives billing results for one SubsController and forwards each outcome to the controller's
 * activity, which may already be gone, so every path checks getActivity() for null first.
 */
public final class BillingListener implements PurchasesUpdatedListener, SkuDetailsResponseListener, ProductDetailsResponseListener {
    public final SubsController controller;

    public BillingListener(SubsController subsController) {
        this.controller = subsController;
    }

    /**
     * Builds one ProductCompact per configured SKU, in config order, so the list has exactly as
     * many entries as config.getSkus() even when the store returns fewer records.
     */
    public void onProductDetailsResponse(PurchaseInfo billingResult, ArrayList arrayList) {
        SubsController subsController = this.controller;
        Intrinsics.checkNotNullParameter(subsController, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (ViewClickBinder.isSuccess(billingResult)) {
            List skus = subsController.config.getSkus();
            ArrayList arrayList1 = new ArrayList<>(IterableUtils.sizeOf(skus));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Iterator iterator2 = arrayList.iterator();
                SubscriptionRecord subscriptionRecord;
                // Linear search for the first record whose productId matches; a SKU missing from
                // the response gets a null record rather than being dropped.
                while (true) {
                    if (iterator2.hasNext()) {
                        SubscriptionRecord next = (SubscriptionRecord) iterator2.next();
                        if (Intrinsics.areEqual(next.productId, str)) {
                            subscriptionRecord = next;
                            break;
                        }
                    } else {
                        subscriptionRecord = null;
                        break;
                    }
                }
                arrayList1.add(new ProductCompact(null, subscriptionRecord, 1, null));
            }
            // The result goes to the UI thread because this callback may arrive on a billing
            // worker thread; mode 0 marks product-details data.
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DetailsRunnable(subsController, arrayList1, 0));
            }
        } else {
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiRunnable(subsController, 0));
            }
        }
    }

    @Override
    public void onPurchasesUpdated(PurchaseInfo billingResult, List purchases) {
        SubsController this$0 = controller;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only the first purchase is handled; a null or empty list yields null, and a success with
        // no purchase does nothing.
        Purchase firstPurchase = purchases != null ? (Purchase) CollectionUtils.getOrNull(0, purchases) : null;
        if (ViewClickBinder.isSuccess(billingResult)) {
            if (firstPurchase != null) {
                SubscribeActivity activity = this$0.getActivity();
                if (activity != null) {
                    activity.onPurchaseReset();
                }
                // A missing purchaseState defaults to 1, so only an explicit 4 takes the failure
                // branch below.
                int optInt = firstPurchase.parsedJson.optInt("purchaseState", 1);
                JSONObject accountIdentifiers = firstPurchase.parsedJson;
                if (optInt != 4) {
                    // A missing "acknowledged" flag counts as acknowledged and skips straight to
                    // server submission.
                    boolean isAcknowledged = accountIdentifiers.optBoolean("acknowledged", true);
                    BillingClientImpl client = this$0.billingClient;
                    // An unacknowledged purchase is acknowledged first; AcknowledgeFallback
                    // receives the outcome of every branch below, including the immediate
                    // failures.
                    if (!isAcknowledged) {
                        new AcknowledgeParamsBuilder(null);
                        String str = firstPurchase.getPurchaseToken();
                        if (str == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            AcknowledgeParams acknowledgeParams = new AcknowledgeParams(null);
                            acknowledgeParams.purchaseToken = str;
                            AcknowledgeFallback listener = new AcknowledgeFallback(3, this$0, firstPurchase);
                            // Each precondition failure is logged and reported through the same
                            // listener synchronously, so the caller always gets exactly one
                            // acknowledge response.
                            if (!client.isReady()) {
                                PurchaseInfo notReady = BillingResults.NOT_READY;
                                ((EventLogger) client.logger).log(SubscriptionUtils.buildTransactionProto(2, 3, notReady));
                                listener.onAcknowledgePurchaseResponse(notReady);
                            } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                                PurchaseInfo invalidToken = BillingResults.INVALID_TOKEN;
                                ((EventLogger) client.logger).log(SubscriptionUtils.buildTransactionProto(26, 3, invalidToken));
                                listener.onAcknowledgePurchaseResponse(invalidToken);
                            } else if (!client.acknowledgeSupported) {
                                PurchaseInfo featureNotSupported = BillingResults.FEATURE_NOT_SUPPORTED;
                                ((EventLogger) client.logger).log(SubscriptionUtils.buildTransactionProto(27, 3, featureNotSupported));
                                listener.onAcknowledgePurchaseResponse(featureNotSupported);
                            } else if (client.executeAsync(new AcknowledgeRunnable(client, acknowledgeParams, listener), 30000L, new AcknowledgeTimeoutRunnable(client, listener), client.getUiHandler()) == null) {
                                PurchaseInfo purchaseInfoJ = client.getConnectionErrorResult();
                                ((EventLogger) client.logger).log(SubscriptionUtils.buildTransactionProto(25, 3, purchaseInfoJ));
                                listener.onAcknowledgePurchaseResponse(purchaseInfoJ);
                            }
                        }
                    } else {
                        // Already acknowledged: submit to the payment API, unless the activity or
                        // its payment API is gone, in which case nothing happens.
                        SubscribeActivity activity2 = this$0.getActivity();
                        if (activity2 != null) {
                            PaymentApi paymentApi = activity2.getPaymentApi();
                            if (paymentApi != null) {
                                ViewFactory.submitPurchase(client, paymentApi, firstPurchase, new PurchaseCallback2(this$0, firstPurchase), 1);
                            }
                        }
                    }
                } else {
                    SubscribeActivity activity3 = this$0.getActivity();
                    if (activity3 != null) {
                        // Inside this branch purchaseState is always 4, so the message always
                        // reads "purchaseState = 2".
                        activity3.onPurchaseFailed(firstPurchase, "purchaseState = " + (accountIdentifiers.optInt("purchaseState", 1) == 4 ? 2 : 1));
                    }
                }
            }
        } else if (billingResult.responseCode == 1) {
            SubscribeActivity activity4 = this$0.getActivity();
            if (activity4 != null) {
                String message = ViewClickBinder.getDebugMessage(billingResult);
                String str2;
                // The product id comes from the purchase's first product, falling back to the
                // selected product, and stays null if neither exists.
                if (firstPurchase == null || (str2 = (String) CollectionUtils.getOrNull(0, firstPurchase.getProducts())) == null) {
                    ProductCompact selectedProduct = activity4.selectedProduct;
                    if (selectedProduct != null) {
                        str2 = SubscriptionUtils.getProductId(selectedProduct);
                    } else {
                        str2 = null;
                    }
                }
                String scenarioName = activity4.scenario.name();
                String elapsed = activity4.elapsedTime();
                // Event payload is "scenario#product#elapsed" plus "#" and the debug message, for
                // example "MAIN#pro_month#12s#msg".
                StringBuilder stringBuilder = new StringBuilder().append(scenarioName).append("#").append(str2).append("#").append(elapsed);
                Analytics.logEvent("subs_buy_cancel", StringUtils.joinWith(stringBuilder, "#", message), null, 28);
            }
        } else {
            SubscribeActivity activity5 = this$0.getActivity();
            if (activity5 != null) {
                activity5.onPurchaseFailed(firstPurchase, ViewClickBinder.getDebugMessage(billingResult));
            }
        }
    }

    @Override
    public void onSkuDetailsResponse(PurchaseInfo billingResult, ArrayList skuDetails) {
        SubsController subsController = this.controller;
        Intrinsics.checkNotNullParameter(subsController, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (ViewClickBinder.isSuccess(billingResult)) {
            List skus = subsController.config.getSkus();
            ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOf(skus));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                SkuDetails skuDetails2;
                if (skuDetails != null) {
                    Iterator it2 = skuDetails.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            SkuDetails next = (SkuDetails) it2.next();
                            if (Intrinsics.areEqual(next.parsedJson.optString("productId"), str)) {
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
                // Entries carry SkuDetails in the first slot with mode 2, whereas the
                // product-details path puts its record in the second slot with mode 1.
                arrayList.add(new ProductCompact(skuDetails2, null, 2, null));
            }
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new DetailsRunnable(subsController, arrayList, 1));
            }
        } else {
            SubscribeActivity activity = subsController.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiRunnable(subsController, 1));
            }
        }
    }
}
