/*
 * Serves as a coroutine exception handler bound to one activity, and answers any uncaught
 * coroutine failure with a request-failed toast.
 */
package app.subscription;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class ActivityErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ComponentActivity activity;

    /**
     * Callers pass CoroutineExceptionHandler.Key so that the coroutine context finds this element
     * as its handler.
     */
    public ActivityErrorHandler(CoroutineExceptionHandler.Key key, ComponentActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ComponentActivity context2 = this.activity;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(context2);
        // The exception is not inspected; the toast is launched on the main dispatcher inside the
        // activity's lifecycle scope, so it does not run once that scope is cancelled.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToastCoroutine(context2, null));
    }
}
