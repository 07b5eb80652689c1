/*
 * Base screen for buying a subscription through Google Play Billing. onCreate reads the optional
 * scenario extra, builds a SubsController, connects its BillingClient or queries products at once
 * if it is already ready, and watches VipState. Subclasses supply the PaymentApi and call
 * launchBillingFlow for the chosen product. The purchase and product hooks log analytics events
 * whose payload joins scenario name, product ids, page and elapsed time with #. onDestroy closes a
 * ready client and logs the page close with the last loaded product list.
 */
package app.subscription;

import android.os.Bundle;

import com.cydetro.record.R;

import androidx.lifecycle.LiveData;

import analytics.Analytics;
import app.analytics.LaunchTime;
import com.cydetro.record.base.BaseActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SubscribeActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Set in onCreate; launchBillingFlow and onDestroy throw an uninitialized-property error if
     * they run before that.
     */
    public SubsController billingClient;
    /**
     * Wall-clock millis taken in onCreate; elapsedTime measures every analytics payload from it.
     */
    public long startTime;
    /**
     * Not assigned in this class. While null, failures log the product id as null and the week and
     * year success events are skipped.
     */
    public ProductCompact selectedProduct;
    /**
     * Set once a non-null purchase succeeds and never cleared here.
     */
    public boolean purchased;
    /**
     * Replaced in onCreate when the intent carries a SubsExperiment under scenario; its name and
     * config page feed the analytics payloads.
     */
    public SubsExperiment scenario = SubsExperiment.Default;
    /**
     * Starts empty so that onDestroy can log even when products never loaded; onProductsLoaded
     * replaces it.
     */
    public List productList = CollectionsKt.emptyList();

    static {
        DEFAULT_STATE = 0;
    }

    public abstract PaymentApi getPaymentApi();

    public void showErrorToast() {
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    /**
     * The product id comes from the purchase's first product, else from selectedProduct, else the
     * literal null. For example, a failure with no purchase and no selection on scenario Default,
     * after 1200 ms, with failType cancel, logs Default#null#1200#cancel.
     */
    public void onPurchaseFailed(Purchase purchase, String failType) {
        String str;
        if (purchase == null || (str = (String) CollectionsKt.getOrNull(purchase.getProducts(), 0)) == null) {
            ProductCompact productCompact = this.selectedProduct;
            if (productCompact != null) {
                str = SubscriptionUtils.getProductId(productCompact);
            } else {
                str = "null";
            }
        }
        String strName = this.scenario.name();
        String elapsed = elapsedTime();
        Analytics.logEvent("subs_buy_failed",
                new StringBuilder().append(strName).append("#").append(str).append("#").append(elapsed).append("#").append(failType).toString(), null);
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    public void onPurchaseReset() {
    }

    /**
     * A null purchase skips the flag, the VIP update and all events, but the screen still returns
     * RESULT_OK (-1) and finishes.
     */
    public void onPurchaseSuccess(Purchase purchase) {
        if (purchase != null) {
            this.purchased = true;
            VipState vipState = VipState.INSTANCE;
            vipState.getClass();
            VipState.setVip(true);
            String strName = this.scenario.name();
            String skuId = (String) CollectionsKt.getOrNull(purchase.getProducts(), 0);
            // One payload feeds every success event: scenario, first product id, page and elapsed
            // millis.
            String strJoinParts = new StringBuilder().append(strName).append("#").append(skuId).append("#").append(this.scenario.getConfig().getPage()).append("#").append(elapsedTime()).toString();
            Analytics.logEvent("subs_success", strJoinParts, null);
            Analytics.logEvent("sub_success_3", strJoinParts, null);
            ProductCompact productCompact = this.selectedProduct;
            // Period index 0 logs the week event and 2 the year event; other values, or a null
            // selectedProduct, log neither.
            Integer periodIndex = productCompact != null ? SubscriptionUtils.getPeriodIndex(productCompact) : null;
            if (periodIndex != null && periodIndex.intValue() == 0) {
                Analytics.logEvent("subs_success_week", strJoinParts, null);
            } else if (periodIndex != null && periodIndex.intValue() == 2) {
                Analytics.logEvent("subs_success_year", strJoinParts, null);
            }
            LaunchTime.INSTANCE.getClass();
            // Millis since the launch time; a negative gap from a clock change is clamped to 0
            // before it is divided into days.
            long time = new Date().getTime() - ((Number) LaunchTime.startTime.getValue()).longValue();
            // whole days since launch
            long time2 = (time < 0L ? 0L : time) / 86400000;
            // Thresholds compare whole days, so the 24h event covers days 0 and 1. For example, 30
            // hours gives 1 and logs 24h, 50 hours gives 2 and logs 48h, 72 hours gives 3 and logs
            // 72h, and four days or more logs nothing.
            if (time2 <= 1) {
                Analytics.logEvent("Subs_success__24h", null, null);
            } else if (time2 <= 2) {
                Analytics.logEvent("Subs_success__48h", null, null);
            } else if (time2 <= 3) {
                Analytics.logEvent("Subs_success__72h", null, null);
            }
        }
        // Runs for every call, including one with a null purchase.
        setResult(-1);
        finish();
    }

    public void onProductsLoadFailed() {
        Analytics.logEvent("subs_notloadProducts", null, null);
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    /**
     * The joinToString limit of -1 lists every product, so the ... marker never appears; each
     * product is rendered by CompactToPurchaseMapper and joined with &.
     */
    public void onProductsLoaded(List products) {
        String strName = this.scenario.name();
        String joined = CollectionsKt.joinToString(products, "&", "", "", -1, "...", CompactToPurchaseMapper.INSTANCE);
        String key = this.scenario.getConfig().getPage();
        String elapsed = elapsedTime();
        Analytics.logEvent("subs_buyPage_visit", new StringBuilder().append(strName).append("#").append(joined).append("#").append(key).append("#").append(elapsed).toString(), null);
        this.productList = products;
    }

    /**
     * Logs the click first, even when no flow can start. With ProductDetails, the first
     * subscription offer's token is required; no offers, or a null token, skip the launch without
     * any report. Products without ProductDetails use the older SkuDetails path.
     */
    public final void launchBillingFlow(ProductCompact product) {
        String strName = this.scenario.name();
        String productId = SubscriptionUtils.getProductId(product);
        String key = this.scenario.getConfig().getPage();
        String elapsed = elapsedTime();
        String strJoinParts = new StringBuilder().append(strName).append("#").append(productId).append("#").append(key).append("#").append(elapsed).toString();
        Analytics.logEvent("subs_buyBtn_clicked", strJoinParts, null);
        // This check comes after the analytics event, so the click is logged even when the
        // controller was never set.
        SubsController subsController = this.billingClient;
        if (subsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        ProductDetails subscriptionRecord = product != null ? product.product : null;
        BillingClient client = subsController.billingClient;
        // Only the first offer is used, so a product listing several offers always buys the first
        // one.
        if (subscriptionRecord != null) {
            ProductDetails record = product.product;
            if (record != null) {
                List list = record.getSubscriptionOfferDetails();
                if (list != null) {
                    ProductDetails.SubscriptionOfferDetails pricingPhase = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(list, 0);
                    if (pricingPhase != null) {
                        String str = pricingPhase.getOfferToken();
                        if (str != null) {
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            paramsBuilder.setProductDetails(record);
                            paramsBuilder.setOfferToken(str);
                            List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                            billingFlowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                            BillingFlowParams billingFlowParamsBuild = billingFlowParamsBuilder.build();
                            // A null activity from the controller means the flow is not launched
                            // and nothing is reported.
                            SubscribeActivity subscribeActivity = subsController.getActivity();
                            if (subscribeActivity != null) {
                                client.launchBillingFlow(subscribeActivity, billingFlowParamsBuild);
                            }
                        }
                    }
                }
            }
        } else {
            // Older path for products that carry only SkuDetails; with neither set, nothing
            // happens.
            SkuDetails skuDetails = product != null ? product.sku : null;
            if (skuDetails != null) {
                BillingFlowParams.Builder billingFlowParamsBuilder2 = BillingFlowParams.newBuilder();
                billingFlowParamsBuilder2.setSkuDetails(skuDetails);
                BillingFlowParams billingFlowParamsBuild2 = billingFlowParamsBuilder2.build();
                SubscribeActivity subscribeActivity2 = subsController.getActivity();
                if (subscribeActivity2 != null) {
                    client.launchBillingFlow(subscribeActivity2, billingFlowParamsBuild2);
                }
            }
        }
    }

    /**
     * The product query needs a ready client. It therefore runs at once only when the client is
     * already connected, and otherwise after a successful setup, with ShowErrorAction on a failed
     * setup or disconnect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startTime = System.currentTimeMillis();
        // A missing extra, or one that is not a SubsExperiment, keeps the Default scenario.
        Bundle extras = getIntent().getExtras();
        Serializable serializable = extras != null ? extras.getSerializable("scenario") : null;
        SubsExperiment subsExperiment = serializable instanceof SubsExperiment ? (SubsExperiment) serializable : null;
        if (subsExperiment != null) {
            this.scenario = subsExperiment;
        }
        // The controller is built after scenario is settled, so it gets the final config.
        SubsController subsController = new SubsController(this, this.scenario.getConfig());
        this.billingClient = subsController;
        QueryProductDetailsAction queryAction = new QueryProductDetailsAction(subsController);
        ShowErrorAction errorAction = new ShowErrorAction(subsController);
        BillingClient client = subsController.billingClient;
        Intrinsics.checkNotNullParameter(client, "<this>");
        if (client.isReady()) {
            queryAction.invoke();
        } else {
            client.startConnection(new BillingCallbackAdapter(queryAction, errorAction));
        }
        VipState.INSTANCE.getClass();
        LiveData liveData = VipState.vipLiveData;
        // Observes with this activity as owner, so updates stop once the activity is destroyed.
        liveData.observe(this, new FunctionObserver(new VipStatusHandler(this)));
    }

    /**
     * Ends the connection only if it is ready, then logs the close with the last product list,
     * which is still empty if products never loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SubsController subsController = this.billingClient;
        if (subsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        BillingClient client = subsController.billingClient;
        Intrinsics.checkNotNullParameter(client, "<this>");
        if (client.isReady()) {
            client.endConnection();
        }
        String strName = this.scenario.name();
        String joined = CollectionsKt.joinToString(this.productList, "&", "", "", -1, "...", CompactToPurchaseMapperAlt.INSTANCE);
        String key = this.scenario.getConfig().getPage();
        String elapsed = elapsedTime();
        Analytics.logEvent("subs_buyPage_close",
                new StringBuilder().append(strName).append("#").append(joined).append("#").append(key).append("#").append(elapsed).toString(), null);
    }

    /**
     * Millis since onCreate as a decimal string; for example, 1500 after a second and a half.
     */
    public final String elapsedTime() {
        return String.valueOf(System.currentTimeMillis() - this.startTime);
    }

}
