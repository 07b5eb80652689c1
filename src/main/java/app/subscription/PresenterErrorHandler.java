/*
 * Coroutine exception handler bound to a PaymentBaseActivity. Any uncaught error is turned into a
 * failed-verification signal by launching PurchaseDoneCoroutineTwo, which calls onVerifyFailed, on
 * the activity's lifecycle scope.
 */
package app.subscription;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class PresenterErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PaymentBaseActivity presenter;

    public PresenterErrorHandler(CoroutineExceptionHandler.Key mainDispatcherHolder2, PaymentBaseActivity paymentBaseActivity) {
        super(mainDispatcherHolder2);
        this.presenter = paymentBaseActivity;
    }

    /**
     * Launching on the main dispatcher lets onVerifyFailed touch the UI whatever thread failed.
     * Tying the launch to the lifecycle scope means it does not run once the activity is
     * destroyed.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        PaymentBaseActivity paymentBaseActivity = this.presenter;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(paymentBaseActivity);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseDoneCoroutineTwo(paymentBaseActivity, null));
    }
}
