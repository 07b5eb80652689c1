package app.subscription;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.core.AbstractExceptionHandler;
import app.core.CoroutineContext;
import app.core.CoroutineScopeHolder;
import app.core.DispatcherHolder;
import app.core.MainDispatcherHolder2;
import app.view.ViewClickBinder;
import app.view.ViewFactory;

public final class PresenterErrorHandler extends AbstractExceptionHandler implements CoroutineScopeHolder {
    public final PaymentBaseActivity presenter;

    public PresenterErrorHandler(MainDispatcherHolder2 mainDispatcherHolder2, PaymentBaseActivity paymentBaseActivity) {
        super(mainDispatcherHolder2);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        PaymentBaseActivity paymentBaseActivity = this.presenter;
        LifecycleCoroutineScopeImpl lifecycleScope = ViewFactory.getLifecycleScope(paymentBaseActivity);
        kotlinx.coroutines.scheduling.g_2 defaultDispatcher = DispatcherHolder.dispatcher;
        ViewClickBinder.launch$default(lifecycleScope, kotlinx.coroutines.internal.r_2.a, new PurchaseDoneCoroutineTwo(paymentBaseActivity, null), 2);
    }
}
