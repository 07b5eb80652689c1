package app.subscription;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.analytics.Analytics;
import app.analytics.LaunchTime;
import app.base.BaseActivity;
import app.billing.BillingFlowParams;
import app.billing.BillingFlowParamsBuilder;
import app.billing.PricingPhase;
import app.billing.ProductDetailsParams;
import app.billing.ProductDetailsParamsBuilder;
import app.billing.SubscriptionRecord;
import app.billing.util.SubscriptionUtils;
import app.core.CollectionUtils;
import app.core.DimensionUtils;
import app.core.EmptyListHolder;
import app.core.ListUtils;
import app.text.StringUtils;
import app.util.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SubscribeActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public SubsController billingClient;
    public long startTime;
    public ProductCompact selectedProduct;
    public boolean purchased;
    public SubsExperiment scenario = SubsExperiment.Default;
    public List productList = EmptyListHolder.INSTANCE;

    static {
        DEFAULT_STATE = 0;
    }

    public abstract PaymentApi getPaymentApi();

    public void showErrorToast() {
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    public void onPurchaseFailed(Purchase purchase, String failType) {
        String str;
        if (purchase == null || (str = (String) CollectionUtils.getOrNull(0, purchase.b())) == null) {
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
                StringUtils.joinParts(new StringBuilder().append(strName).append("#").append(str).append("#").append(elapsed), "#", failType), null,
                28);
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    public void onPurchaseReset() {
    }

    public void onPurchaseSuccess(Purchase purchase) {
        if (purchase != null) {
            this.purchased = true;
            VipState vipState = VipState.INSTANCE;
            vipState.getClass();
            VipState.setVip(true);
            String strName = this.scenario.name();
            String skuId = (String) CollectionUtils.getOrNull(0, purchase.b());
            String strJoinParts = StringUtils.joinParts(new StringBuilder().append(strName).append("#").append(skuId).append("#").append(this.scenario.getConfig().getKey()), "#", elapsedTime());
            Analytics.logEvent("subs_success", strJoinParts, null, 28);
            Analytics.logEvent("sub_success_3", strJoinParts, null, 28);
            ProductCompact productCompact = this.selectedProduct;
            Integer periodIndex = productCompact != null ? SubscriptionUtils.getPeriodIndex(productCompact) : null;
            if (periodIndex != null && periodIndex.intValue() == 0) {
                Analytics.logEvent("subs_success_week", strJoinParts, null, 28);
            } else if (periodIndex != null && periodIndex.intValue() == 2) {
                Analytics.logEvent("subs_success_year", strJoinParts, null, 28);
            }
            LaunchTime.INSTANCE.getClass();
            long time = new Date().getTime() - ((Number) LaunchTime.startTime.getValue()).longValue();
            // whole days since launch
            long time2 = (time < 0L ? 0L : time) / 86400000;
            if (time2 <= 1) {
                Analytics.logEvent("Subs_success__24h", null, null, 30);
            } else if (time2 <= 2) {
                Analytics.logEvent("Subs_success__48h", null, null, 30);
            } else if (time2 <= 3) {
                Analytics.logEvent("Subs_success__72h", null, null, 30);
            }
        }
        setResult(-1);
        finish();
    }

    public void onProductsLoadFailed() {
        Analytics.logEvent("subs_notloadProducts", null, null, 30);
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    public void onProductsLoaded(List products) {
        String strName = this.scenario.name();
        String joined = CollectionUtils.joinToString(products, "&", null, null, CompactToPurchaseMapper.INSTANCE, 30);
        String key = this.scenario.getConfig().getKey();
        String elapsed = elapsedTime();
        Analytics.logEvent("subs_buyPage_visit", StringUtils.joinParts(new StringBuilder().append(strName).append("#").append(joined).append("#").append(key), "#", elapsed), null, 28);
        this.productList = products;
    }

    public final void launchBillingFlow(ProductCompact product) {
        String strName = this.scenario.name();
        String productId = SubscriptionUtils.getProductId(product);
        String key = this.scenario.getConfig().getKey();
        String elapsed = elapsedTime();
        String strJoinParts = StringUtils.joinParts(new StringBuilder().append(strName).append("#").append(productId).append("#").append(key), "#", elapsed);
        Analytics.logEvent("subs_buyBtn_clicked", strJoinParts, null, 28);
        SubsController subsController = this.billingClient;
        if (subsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        SubscriptionRecord subscriptionRecord = product != null ? product.product : null;
        com.android.billingclient.api.a_2 client = subsController.billingClient;
        if (subscriptionRecord != null) {
            SubscriptionRecord record = product.product;
            if (record != null) {
                List list = record.pricingPhases;
                if (list != null) {
                    PricingPhase pricingPhase = (PricingPhase) CollectionUtils.getOrNull(0, list);
                    if (pricingPhase != null) {
                        String str = pricingPhase.offerToken;
                        if (str != null) {
                            ProductDetailsParamsBuilder paramsBuilder = new ProductDetailsParamsBuilder(null);
                            paramsBuilder.productDetails = record;
                            if (record.getOffer() != null) {
                                record.getOffer().getClass();
                                paramsBuilder.offerToken = record.getOffer().offerToken;
                            }
                            paramsBuilder.offerToken = str;
                            if (paramsBuilder.productDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            List paramsList = ListUtils.listOf(new ProductDetailsParams(paramsBuilder, null));
                            BillingFlowParamsBuilder billingFlowParamsBuilder = new BillingFlowParamsBuilder(null);
                            billingFlowParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
                            BillingFlowParams billingFlowParamsBuild = billingFlowParamsBuilder.build();
                            SubscribeActivity subscribeActivity = subsController.getActivity();
                            if (subscribeActivity != null) {
                                client.f(subscribeActivity, billingFlowParamsBuild);
                            }
                        }
                    }
                }
            }
        } else {
            SkuDetails skuDetails = product != null ? product.sku : null;
            if (skuDetails != null) {
                BillingFlowParamsBuilder billingFlowParamsBuilder2 = new BillingFlowParamsBuilder(null);
                ArrayList skuList = new ArrayList<>();
                skuList.add(skuDetails);
                billingFlowParamsBuilder2.skuDetailsList = skuList;
                BillingFlowParams billingFlowParamsBuild2 = billingFlowParamsBuilder2.build();
                SubscribeActivity subscribeActivity2 = subsController.getActivity();
                if (subscribeActivity2 != null) {
                    client.f(subscribeActivity2, billingFlowParamsBuild2);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startTime = System.currentTimeMillis();
        Bundle extras = getIntent().getExtras();
        Serializable serializable = extras != null ? extras.getSerializable("scenario") : null;
        SubsExperiment subsExperiment = serializable instanceof SubsExperiment ? (SubsExperiment) serializable : null;
        if (subsExperiment != null) {
            this.scenario = subsExperiment;
        }
        SubsController subsController = new SubsController(this, this.scenario.getConfig());
        this.billingClient = subsController;
        QueryProductDetailsAction queryAction = new QueryProductDetailsAction(subsController);
        ShowErrorAction errorAction = new ShowErrorAction(subsController);
        com.android.billingclient.api.a_2 client = subsController.billingClient;
        Intrinsics.checkNotNullParameter(client, "<this>");
        if (client.c()) {
            queryAction.invoke();
        } else {
            client.g(new BillingCallbackAdapter(queryAction, errorAction));
        }
        VipState.INSTANCE.getClass();
        LiveData liveData = VipState.vipLiveData;
        liveData.observe(this, new FunctionObserver(new VipStatusHandler(this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SubsController subsController = this.billingClient;
        if (subsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        com.android.billingclient.api.a_2 client = subsController.billingClient;
        Intrinsics.checkNotNullParameter(client, "<this>");
        if (client.c()) {
            client.a();
        }
        String strName = this.scenario.name();
        String joined = CollectionUtils.joinToString(this.productList, "&", null, null, ProductLogMapper.INSTANCE, 30);
        String key = this.scenario.getConfig().getKey();
        String elapsed = elapsedTime();
        Analytics.logEvent("subs_buyPage_close",
                StringUtils.joinParts(new StringBuilder().append(strName).append("#").append(joined).append("#").append(key), "#", elapsed), null,
                28);
    }

    public final String elapsedTime() {
        return String.valueOf(System.currentTimeMillis() - this.startTime);
    }

}
