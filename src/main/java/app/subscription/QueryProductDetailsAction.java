package app.subscription;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.internal.play_billing.ImmutableLists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.billing.util.SubscriptionUtils;
import app.util.Intrinsics;
import app.util.Lambda;
import billing.BillingResults;
import billing.EventLogger;
import billing.ProductDetailsParams;
import billing.ProductDetailsParamsBuilder;
import billing.ProductDetailsRunnable;
import billing.ProductDetailsTimeoutRunnable;
import billing.ProductParams;
import billing.ProductParamsBuilder;
import billing.PurchaseInfo;
import billing.SubsBuilder;
import billing.SubsDetailsRunnable;
import billing.SubsDetailsTimeoutRunnable;
import billing.SubsParams;
import binding.ViewClickBinder;
import collections.CollectionUtils;
import collections.IterableUtils;
import core.Unit;
import functions.DismissCallback;

/**
 * Queries store details for the configured SKUs, preferring the product-details API and falling
 * back to SKU details when the client reports it unsupported.
 */
public final class QueryProductDetailsAction extends Lambda implements DismissCallback {
    public final SubsController controller;

    public QueryProductDetailsAction(SubsController subsController) {
        super(0);
        this.controller = subsController;
    }

    @Override
    public final Object invoke() {
        SubsController subsController = this.controller;
        BillingClientImpl billingClient = subsController.billingClient;
        Intrinsics.checkNotNullParameter(billingClient, "<this>");
        // The support check decides which API is used, and therefore which BillingListener
        // callback receives the answer.
        boolean success = ViewClickBinder.isSuccess(billingClient.getProductDetailsSupport());
        SubsConfig config = subsController.config;
        if (success) {
            List skus = config.getSkus();
            ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOf(skus));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String productId = (String) it.next();
                ProductParamsBuilder productParamsBuilder = new ProductParamsBuilder(null);
                productParamsBuilder.productId = productId;
                productParamsBuilder.productType = "subs";
                // The null check runs after the builder is filled, but a null id still throws
                // before any request is built.
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new ProductParams(productParamsBuilder, null));
            }
            List nonNullCopy = CollectionUtils.nonNullCopy(arrayList);
            ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(null);
            // An empty SKU config throws here instead of sending a request, so config must hold at
            // least one id.
            if (nonNullCopy == null || nonNullCopy.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet<>();
            Iterator it2 = nonNullCopy.iterator();
            while (it2.hasNext()) {
                ProductParams productParams = (ProductParams) it2.next();
                // "play_pass_subs" is left out of the type check; every other product must share a
                // single type, and here all are "subs".
                if (!"play_pass_subs".equals(productParams.productType)) {
                    hashSet.add(productParams.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            productDetailsParamsBuilder.productList = ImmutableLists.copyOf(nonNullCopy);
            ProductDetailsParams productDetailsParams2 = new ProductDetailsParams(productDetailsParamsBuilder, null);
            BillingListener billingListener = new BillingListener(subsController);
            // Every failure path still calls the listener, with an empty list, so the UI always
            // leaves its loading state.
            if (!billingClient.isReady()) {
                PurchaseInfo result = BillingResults.NOT_READY;
                ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(2, 7, result));
                billingListener.onProductDetailsResponse(result, new ArrayList<>());
            } else if (!billingClient.productDetailsSupported) {
                BillingLog.warn("BillingClient", "Querying product details is not supported.");
                PurchaseInfo result2 = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(20, 7, result2));
                billingListener.onProductDetailsResponse(result2, new ArrayList<>());
            } else if (billingClient.executeAsync(new ProductDetailsRunnable(billingClient, productDetailsParams2, billingListener), 30000L,
                    new ProductDetailsTimeoutRunnable(billingClient, billingListener), billingClient.getUiHandler()) == null) {
                PurchaseInfo purchaseInfoJ = billingClient.getConnectionErrorResult();
                ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(25, 7, purchaseInfoJ));
                billingListener.onProductDetailsResponse(purchaseInfoJ, new ArrayList<>());
            }
        } else {
            SubsBuilder builder = new SubsBuilder(null);
            List skus2 = config.getSkus();
            // The SKU list is copied, so later changes to the config list do not affect the
            // request.
            builder.skuList = new ArrayList<>(skus2);
            SubsParams subsParams = new SubsParams();
            subsParams.skuType = "subs";
            subsParams.skuList = builder.skuList;
            BillingListener listener = new BillingListener(subsController);
            if (!billingClient.isReady()) {
                PurchaseInfo result = BillingResults.NOT_READY;
                ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(2, 8, result));
                // The SKU path passes null rather than an empty list, which onSkuDetailsResponse
                // maps to all-null entries.
                listener.onSkuDetailsResponse(result, null);
            } else {
                String productType = subsParams.skuType;
                List productIdList = subsParams.skuList;
                if (TextUtils.isEmpty(productType)) {
                    BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    PurchaseInfo result3 = BillingResults.INVALID_SKU_TYPE;
                    ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(49, 8, result3));
                    listener.onSkuDetailsResponse(result3, null);
                } else if (productIdList == null) {
                    BillingLog.warn("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
                    PurchaseInfo result4 = BillingResults.INVALID_SKU_LIST;
                    ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(48, 8, result4));
                    listener.onSkuDetailsResponse(result4, null);
                } else if (billingClient.executeAsync(new SubsDetailsRunnable(billingClient, productType, productIdList, null, listener), 30000L,
                        new SubsDetailsTimeoutRunnable(billingClient, listener), billingClient.getUiHandler()) == null) {
                    PurchaseInfo purchaseInfoJ2 = billingClient.getConnectionErrorResult();
                    ((EventLogger) billingClient.logger).log(SubscriptionUtils.buildTransactionProto(25, 8, purchaseInfoJ2));
                    listener.onSkuDetailsResponse(purchaseInfoJ2, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
