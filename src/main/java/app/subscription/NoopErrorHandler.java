/*
 * Coroutine exception handler that does nothing. BillingResponseListener puts it on the
 * verification launch so that an uncaught error there is dropped without reaching the default
 * handler.
 */
package app.subscription;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoopErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NoopErrorHandler(CoroutineExceptionHandler.Key mainDispatcherHolder2) {
        super(mainDispatcherHolder2);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
