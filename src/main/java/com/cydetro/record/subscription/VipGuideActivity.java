/*
 * Runs a Google Play subscription screen whose layout is picked from the scenario's page config
 * string among five layout classes. onCreate installs the layout, creates the LoadingDialog, posts
 * VipGuideDialogRunnable to run 200 ms later, binds close and restore, and sets up an edge-to-edge
 * window. onProductsLoaded fills the layout from the first and second products and binds the
 * purchase buttons. Product failures and error toasts likewise set detailsLoaded and dismiss the
 * dialog. The purchase callbacks show the dialog with a verifying message on reset and dismiss it
 * before handing success or failure to SubscribeActivity; restorePurchases reuses that reset step
 * and then queries existing purchases.
 */
package com.cydetro.record.subscription;

import analytics.Analytics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.billing.util.SubscriptionUtils;

import app.subscription.ViewFactory;

import app.network.DebugFlags;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.subscription.click.VipGuideCloseListener;
import app.subscription.click.VipGuideDialogRunnable;
import app.subscription.click.VipGuideRestoreListener;
import app.subscription.click.VipGuideRetryListener;
import app.subscription.click.VipGuideSkuConfirmListener;
import app.subscription.click.VipGuideSkuSelectListener;
import app.subscription.click.VipGuideSkuSyncListener;

import com.android.billingclient.api.Purchase;
import com.cydetro.record.R;
import com.cydetro.record.subscription.ui.AbsVipLayout;
import com.cydetro.record.subscription.ui.VipLayoutA;
import com.cydetro.record.subscription.ui.VipLayoutB;
import com.cydetro.record.subscription.ui.VipLayoutC;
import com.cydetro.record.subscription.ui.VipLayoutD;
import com.cydetro.record.subscription.ui.VipLayoutE;
import com.cydetro.record.utils.ViewUtilsKt;

import app.ui.LoadingDialog;

import app.subscription.ProductCompact;
import app.subscription.PaymentApi;
import app.subscription.PurchaseCallbackBridge;
import app.subscription.SubscribeActivity;
import app.subscription.SubsController;

import app.view.ViewClickBinder;

import java.util.List;

public final class VipGuideActivity extends SubscribeActivity {
    /**
     * Read from DebugFlags.vipApi at construction. It is passed to the base class through
     * getPaymentApi and to the purchase query in restorePurchases.
     */
    public final PaymentApi api = DebugFlags.vipApi;
    public AbsVipLayout vipLayout;
    /**
     * Set to true on product load, load failure or an error toast. Nothing in this class sets it
     * back to false.
     */
    public boolean detailsLoaded;
    /**
     * Created in onCreate after the layout is installed. The callbacks still null-check it.
     */
    public LoadingDialog progressDialog;

    @Override
    public final PaymentApi getPaymentApi() {
        return this.api;
    }

    @Override
    public final void showErrorToast() {
        // The base class handles the toast first; then the flag is set and the dialog closed.
        super.showErrorToast();
        this.detailsLoaded = true;
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onPurchaseFailed(Purchase purchase, String str) {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            // The dialog is closed before the base class handles the failure; onPurchaseSuccess
            // below follows the same order.
            loadingDialog.dismiss();
        }
        super.onPurchaseFailed(purchase, str);
    }

    @Override
    public final void onPurchaseReset() {
        // Shows the shared dialog with the verifying message. restorePurchases calls this before
        // querying, so the dialog is already showing when the query starts.
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.contentView.setMessage(R.string.subscribe_pay_verify);
        }
        LoadingDialog loadingDialog2 = this.progressDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
    }

    @Override
    public final void onPurchaseSuccess(Purchase purchase) {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onPurchaseSuccess(purchase);
    }

    @Override
    public final void onProductsLoadFailed() {
        super.onProductsLoadFailed();
        this.detailsLoaded = true;
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onProductsLoaded(List list) {
        TextView tvRule;
        super.onProductsLoaded(list);
        this.detailsLoaded = true;
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // An empty list makes every getOrNull below return null, so only the restore and confirm
        // bindings happen. Otherwise the first product drives the subscribe button.
        ProductCompact productCompact = (ProductCompact) CollectionsKt.getOrNull(list, 0);
        if (productCompact != null) {
            AbsVipLayout absVipLayout = this.vipLayout;
            if (absVipLayout != null) {
                TextView btnSubscribe = absVipLayout.getBtnSubscribe();
                if (btnSubscribe != null) {
                    Context context = btnSubscribe.getContext();
                    String[] stringArray = context.getResources().getStringArray(R.array.sku_period_ly);
                    // The period label is the entry of R.array.sku_period_ly at the index from
                    // getPeriodIndex. An index outside the array, negative included, gives null,
                    // which becomes "--".
                    String str = (String) ArraysKt.getOrNull(stringArray, SubscriptionUtils.getPeriodIndex(productCompact));
                    String priceText = SubscriptionUtils.getPriceText(productCompact);
                    if (str == null) {
                        str = "--";
                    }
                    btnSubscribe.setText(getString(R.string.subscribe_sku_pay_btn, str, priceText));
                    // The subscribe button is bound to VipGuideSkuConfirmListener with this first
                    // product.
                    ViewClickBinder.bind(btnSubscribe, new VipGuideSkuConfirmListener(this, productCompact));
                }
            }
        }
        // The rule text and the try-free button use the second product and fall back to the first,
        // so with a one-item list both read index 0.
        ProductCompact productCompact2 = (ProductCompact) CollectionsKt.getOrNull(list, 1);
        if (productCompact2 == null) {
            productCompact2 = (ProductCompact) CollectionsKt.getOrNull(list, 0);
        }
        if (productCompact2 != null) {
            AbsVipLayout absVipLayout2 = this.vipLayout;
            if (!(absVipLayout2 == null || (tvRule = absVipLayout2.getTvRule()) == null)) {
                AbsVipLayout absVipLayout3 = this.vipLayout;
                // A non-null formatPrice from the layout wins. Only when it returns null is the
                // three-line text built from subscribe_rule1 (trial days), subscribe_rule2 (price
                // and period label) and subscribe_rule3.
                CharSequence formatPrice = absVipLayout3 == null ? null : absVipLayout3.formatPrice(productCompact2);
                if (formatPrice == null) {
                    String string = getString(R.string.subscribe_rule1, SubscriptionUtils.getFreeTrialDaysText(productCompact2));
                    String string2 = getString(R.string.subscribe_rule2, SubscriptionUtils.getPriceText(productCompact2), SubscriptionUtils.getPeriodLabel(productCompact2, this));
                    formatPrice = string + "\n" + string2 + "\n" + getString(R.string.subscribe_rule3);
                }
                tvRule.setText(formatPrice);
            }
            AbsVipLayout absVipLayout4 = this.vipLayout;
            TextView btnTryFree;
            if (!(absVipLayout4 == null || (btnTryFree = absVipLayout4.getBtnTryFree()) == null)) {
                ViewClickBinder.bind(btnTryFree, new VipGuideSkuSelectListener(this, productCompact2));
            }
        }
        AbsVipLayout absVipLayout5 = this.vipLayout;
        TextView tvRestore;
        if (!(absVipLayout5 == null || (tvRestore = absVipLayout5.getTvRestore()) == null)) {
            // onCreate bound VipGuideRetryListener to this same restore view. Here it is bound
            // again, to VipGuideRestoreListener, once products have loaded.
            ViewClickBinder.bind(tvRestore, new VipGuideRestoreListener(this));
        }
        ProductCompact productCompact3 = (ProductCompact) CollectionsKt.getOrNull(list, 0);
        AbsVipLayout firstSkuLayout;
        if (!(productCompact3 == null || (firstSkuLayout = this.vipLayout) == null)) {
            // The two products go to separate slots, so with only one product just assignFirstSku
            // runs.
            firstSkuLayout.assignFirstSku(productCompact3);
        }
        ProductCompact productCompact4 = (ProductCompact) CollectionsKt.getOrNull(list, 1);
        AbsVipLayout secondSkuLayout;
        if (!(productCompact4 == null || (secondSkuLayout = this.vipLayout) == null)) {
            secondSkuLayout.assignSecondSku(productCompact4);
        }
        AbsVipLayout absVipLayout6 = this.vipLayout;
        TextView btnConfirm;
        if (!(absVipLayout6 == null || (btnConfirm = absVipLayout6.getBtnConfirm()) == null)) {
            // Confirm is bound here only, so this class gives it no listener until products have
            // loaded.
            ViewClickBinder.bind(btnConfirm, new VipGuideSkuSyncListener(this));
        }
    }

    public final void restorePurchases() {
        // Shows the verifying dialog before the query starts.
        onPurchaseReset();
        Analytics.logEvent("subs_buyPage_restore", null, null);
        SubsController subsController = this.billingClient;
        PurchaseCallbackBridge purchaseCallbackBridge = new PurchaseCallbackBridge(this);
        PaymentApi paymentApi = this.api;
        ViewFactory.queryPurchases(subsController.billingClient, purchaseCallbackBridge, paymentApi, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtilsKt.lockPortrait(this);
        // The page string selects the layout, and any value not listed below falls to VipLayoutC.
        String variant = this.scenario.getConfig().getPage();
        AbsVipLayout absVipLayout;
        switch (variant) {
            case "V1.2.7_notrial":
                absVipLayout = new VipLayoutE(this);
                break;
            case "V1.2.6_recall":
            // Two page strings share one layout here, as they do for VipLayoutA below.
            case "V1.0.0_d":
                absVipLayout = new VipLayoutD(this);
                break;
            case "V1.2.6_notrial":
            case "V1.0.0_a":
                absVipLayout = new VipLayoutA(this);
                break;
            case "V1.0.0_b":
                absVipLayout = new VipLayoutB(this);
                break;
            case "V1.2.8_a": {
                // This is the same layout class as "V1.0.0_a", differing only by
                // setUseOneWeek(true).
                VipLayoutA oneWeekLayout = new VipLayoutA(this);
                absVipLayout = oneWeekLayout;
                oneWeekLayout.setUseOneWeek(true);
                break;
            }
            default:
                absVipLayout = new VipLayoutC(this);
                break;
        }
        this.vipLayout = absVipLayout;
        setContentView(absVipLayout);
        this.progressDialog = new LoadingDialog(this);
        AbsVipLayout absVipLayout2 = this.vipLayout;
        if (absVipLayout2 != null) {
            // The runnable is posted on the layout, so it runs on the main thread 200 ms after
            // this call rather than immediately.
            absVipLayout2.postDelayed(new VipGuideDialogRunnable(this), 200L);
        }
        AbsVipLayout absVipLayout3 = this.vipLayout;
        View btnClose;
        if (!(absVipLayout3 == null || (btnClose = absVipLayout3.getBtnClose()) == null)) {
            ViewClickBinder.bind(btnClose, new VipGuideCloseListener(this));
        }
        AbsVipLayout absVipLayout4 = this.vipLayout;
        TextView tvRestore;
        if (!(absVipLayout4 == null || (tvRestore = absVipLayout4.getTvRestore()) == null)) {
            // The restore view starts with VipGuideRetryListener; onProductsLoaded replaces that
            // binding.
            ViewClickBinder.bind(tvRestore, new VipGuideRetryListener(this));
        }
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AbsVipLayout absVipLayout5 = this.vipLayout;
        if (absVipLayout5 != null) {
            SubscriptionUtils.applyWindowInsets(absVipLayout5, false, false, 15);
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), absVipLayout5);
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            // The dialog is dismissed on destroy so it does not outlive the activity's window.
            loadingDialog.dismissSafely();
        }
    }
}
