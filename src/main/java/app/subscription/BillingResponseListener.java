package app.subscription;

import com.android.billingclient.api.Purchase;

import com.cydetro.common.ContextProvider;
import com.tencent.mmkv.MMKV;

import app.billing.BillingClient;
import app.billing.PurchaseInfo;
import app.billing.PurchasesUpdatedListener;
import app.billing.util.SubscriptionUtils;
import app.core.CollectionUtils;
import app.core.CoroutineScopeHolder;
import app.core.DimensionUtils;
import app.core.MainDispatcherHolder2;
import app.util.Intrinsics;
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
    public final void onPurchasesUpdated(PurchaseInfo purchaseInfo, List list) {
        BillingClient billingClient = this.billingClient;
        Intrinsics.checkNotNullParameter(billingClient, "$billingClient");
        Intrinsics.checkNotNullParameter(purchaseInfo, "result");
        Intrinsics.checkNotNullParameter(list, "purchases");
        boolean zIsSuccessful = ViewClickBinder.isSuccessful(purchaseInfo);
        PurchaseCallback purchaseCallback = this.callback;
        if (!zIsSuccessful || CollectionUtils.getOrNull(0, list) == null) {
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
            PaymentApi paymentApi = this.paymentApi;
            if (paymentApi == null) {
                return;
            }
            Purchase purchase = (Purchase) CollectionUtils.getOrNull(0, list);
            StatusOffAction statusOffAction = StatusOffAction.INSTANCE;
            Intrinsics.checkNotNullParameter(statusOffAction, "onStatusOff");
            ContextProvider.companion.getClass();
            if (DimensionUtils.isNetworkConnected(ContextProvider.appContext)) {
                SubscriptionStatus.Companion.getClass();
                if (MMKV.defaultMMKV().getInt("payment_state", 2) == 2 && purchase != null) {
                    String str = (String) CollectionUtils.getOrNull(0, purchase.b());
                    if (str != null) {
                        String strA = purchase.getPurchaseToken();
                        Intrinsics.checkNotNullExpressionValue(strA, "purchase.purchaseToken");
                        String string = MMKV.defaultMMKV().getString("appsflyer_id", "");
                        if (string == null) {
                            string = "";
                        }
                        MainDispatcherHolder2 exceptionKey = CoroutineScopeHolder.exceptionKey;
                        ViewClickBinder.launch$default(SubscriptionUtils.createIoScope(), new NoopErrorHandler(exceptionKey), new StartupVerifyCoroutine(paymentApi, str, strA, string, statusOffAction, null), 2);
                    }
                }
            }
        }
        if (this.endConnection && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
