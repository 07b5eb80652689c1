/*
 * Coroutine context element, stored under the key passed to the constructor, that acts as the
 * exception handler and leaves every uncaught throwable unreported and unrethrown.
 */
package app.login;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(CoroutineExceptionHandler.Key dispatcher) {
        super(dispatcher);
    }

    @Override
    public final void handleException(CoroutineContext scope, Throwable throwable) {
        // Failures are ignored.
    }
}
