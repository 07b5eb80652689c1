/*
 * Runs a payment screen on an AliPayLayoutB and reacts to the verification callbacks from
 * PaymentBaseActivity. A single LoadingDialog is created on the first onVerifyStarted and reused
 * after that; the failure and success callbacks dismiss it if it exists. Success logs an event,
 * launches an upload for the current payOrderId when there is one, and finishes the activity.
 * onCreate sets up an edge-to-edge window with the navigation bar hidden and binds the close,
 * restore and confirm views to their listeners.
 */
package com.cydetro.record.subscription;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import analytics.Analytics;

import app.billing.util.SubscriptionUtils;

import app.network.DebugFlags;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.util.DimensionUtils;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ui.LoadingDialog;

import app.subscription.AlipayHelper;
import app.subscription.PaymentApi;
import app.subscription.PaymentBaseActivity;

import app.subscription.click.PayGuideCloseListener;
import app.subscription.click.PayGuidePurchaseListener;
import app.subscription.click.PayGuideRefreshListener;

import app.transcribe.request.TranscribeUploadCoroutine;
import app.subscription.NoopErrorHandler;

import com.cydetro.record.R;
import com.cydetro.record.subscription.ui.AbsVipLayout;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import com.cydetro.record.utils.ViewUtilsKt;

import app.view.ViewClickBinder;

public final class PayGuideActivity extends PaymentBaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Read from DebugFlags.vipApi when the activity is constructed, and handed to the base class
     * through getRepository.
     */
    public final PaymentApi api = DebugFlags.vipApi;
    /**
     * Null until the first verification starts. After that, the same dialog is reused.
     */
    public LoadingDialog progressDialog;
    public AliPayLayoutB vipLayout;

    @Override
    public final PaymentApi getRepository() {
        return this.api;
    }

    @Override
    public final void onVerifyStarted() {
        LoadingDialog loadingDialog = this.progressDialog;
        // Reusing the existing dialog keeps repeated verifications from stacking several dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        this.progressDialog = loadingDialog;
        // The message is set on every start, including when the dialog is reused.
        loadingDialog.contentView.setMessage(R.string.subscribe_pay_verify);
        LoadingDialog loadingDialog2 = this.progressDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
    }

    @Override
    public final void onVerifyFailed() {
        // The dialog exists only once a verification has started, hence the null check.
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
        // The activity stays open after a failure; only the success path calls finish().
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    @Override
    public final void onVerifySucceeded() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
        // On a verified payment with a known payOrderId, an upload tagged "PAYMENT" with that
        // id runs on an IO scope. The scope is not tied to this activity, so the upload continues
        // after finish().
        String str = AlipayHelper.payOrderId;
        if (str != null) {
            // The success event is logged only when an order id is known.
            Analytics.logEvent("subs_success", null, null);
            BuildersKt.launch(SubscriptionUtils.createIoScope(), new NoopErrorHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new TranscribeUploadCoroutine("PAYMENT", str, null));
        }
        // Every verified payment closes the screen, whether or not an order id exists.
        finish();
    }

    /**
     * The restore link: asks the server again whether this account is VIP, with the verifying
     * dialog shown meanwhile.
     */
    public final void refresh() {
        launchVipChecks();
    }

    /**
     * A payment that did not complete (failed or cancelled) leaves the user on this screen with a
     * failure message.
     */
    public final void startGuide() {
        DimensionUtils.showToast(this, R.string.subs_buy_failed);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtilsKt.lockPortrait(this);
        AliPayLayoutB aliPayLayoutB = new AliPayLayoutB(this);
        this.vipLayout = aliPayLayoutB;
        setContentView(aliPayLayoutB);
        // Transparent bars together with setDecorFitsSystemWindows(false) let the layout draw
        // behind the status and navigation bars.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        AliPayLayoutB aliPayLayoutB2 = this.vipLayout;
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, aliPayLayoutB2);
        // The navigation bar is hidden, and a swipe brings it back for a short time.
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        AliPayLayoutB aliPayLayoutB3 = this.vipLayout;
        // These getters are declared on AbsVipLayout and may return null for a layout without that
        // view, so each binding is conditional.
        View btnClose = ((AbsVipLayout) aliPayLayoutB3).getBtnClose();
        if (btnClose != null) {
            ViewClickBinder.bind(btnClose, new PayGuideCloseListener(this));
        }
        AliPayLayoutB aliPayLayoutB4 = this.vipLayout;
        TextView tvRestore = ((AbsVipLayout) aliPayLayoutB4).getTvRestore();
        if (tvRestore != null) {
            ViewClickBinder.bind(tvRestore, new PayGuideRefreshListener(this));
        }
        AliPayLayoutB aliPayLayoutB5 = this.vipLayout;
        TextView btnConfirm = ((AbsVipLayout) aliPayLayoutB5).getBtnConfirm();
        if (btnConfirm != null) {
            ViewClickBinder.bind(btnConfirm, new PayGuidePurchaseListener(this));
        }
    }
}
