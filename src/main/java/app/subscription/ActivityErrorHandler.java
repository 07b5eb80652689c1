package app.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import coroutines.AbstractExceptionHandler;
import coroutines.CoroutineContext;
import lifecycle.ViewFactory;
import async.CoroutineScopeHolder;
import async.DispatcherHolder;
import async.MainDispatcherHolder2;
import launcher.ViewClickBinder;

/**
 * Coroutine exception handler tied to an activity; any uncaught failure ends in a toast.
 */
public final class ActivityErrorHandler extends AbstractExceptionHandler implements CoroutineScopeHolder {
    public final ComponentActivity activity;

    public ActivityErrorHandler(MainDispatcherHolder2 key, ComponentActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext context) {
        ComponentActivity context2 = this.activity;
        LifecycleCoroutineScopeImpl scope = ViewFactory.getLifecycleScope(context2);
        kotlinx.coroutines.scheduling.g_2 defaultDispatcher = DispatcherHolder.Default;
        ViewClickBinder.launch(scope, kotlinx.coroutines.internal.r_2.a, new ToastCoroutine(context2, null), 2);
    }
}
