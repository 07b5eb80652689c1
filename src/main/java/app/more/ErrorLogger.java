/*
 * Coroutine context element registered under the key it is given. When placed in a root
 * coroutine's context, uncaught exceptions are routed to it instead of the default handler.
 */
package app.more;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorLogger(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    // The exception is ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
    }
}
