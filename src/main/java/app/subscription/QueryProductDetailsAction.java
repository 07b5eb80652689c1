package app.subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Queries store details for the configured SKUs, preferring the product-details API and falling
 * back to SKU details when the client reports it unsupported.
 */
public final class QueryProductDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubsController controller;

    public QueryProductDetailsAction(SubsController subsController) {
        super(0);
        this.controller = subsController;
    }

    @Override
    public final Unit invoke() {
        SubsController subsController = this.controller;
        BillingClient billingClient = subsController.billingClient;
        Intrinsics.checkNotNullParameter(billingClient, "<this>");
        // The support check decides which API is used, and therefore which BillingListener
        // callback receives the answer.
        boolean success = ViewClickBinder.isSuccess(billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS));
        SubsConfig config = subsController.config;
        if (success) {
            List skus = config.getSkus();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
            Iterator it = skus.iterator();
            while (it.hasNext()) {
                String productId = (String) it.next();
                QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
                productParamsBuilder.setProductId(productId);
                productParamsBuilder.setProductType("subs");
                // A null id throws before any request is built.
                arrayList.add(productParamsBuilder.build());
            }
            QueryProductDetailsParams.Builder productDetailsParamsBuilder = QueryProductDetailsParams.newBuilder();
            // An empty SKU config throws here instead of sending a request, so config must hold at
            // least one id; all products must share a single type, and here all are "subs".
            productDetailsParamsBuilder.setProductList(arrayList);
            QueryProductDetailsParams productDetailsParams2 = productDetailsParamsBuilder.build();
            BillingListener billingListener = new BillingListener(subsController);
            // Every failure path still calls the listener, with an empty list, so the UI always
            // leaves its loading state.
            billingClient.queryProductDetailsAsync(productDetailsParams2, billingListener);
        } else {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            List skus2 = config.getSkus();
            // The SKU list is copied, so later changes to the config list do not affect the
            // request.
            builder.setSkusList(new ArrayList<>(skus2));
            builder.setType("subs");
            SkuDetailsParams subsParams = builder.build();
            BillingListener listener = new BillingListener(subsController);
            // On failure the SKU path passes null rather than an empty list, which
            // onSkuDetailsResponse maps to all-null entries.
            billingClient.querySkuDetailsAsync(subsParams, listener);
        }
        return Unit.INSTANCE;
    }
}
