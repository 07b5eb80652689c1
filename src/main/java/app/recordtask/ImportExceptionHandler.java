/*
 * Coroutine exception handler that takes uncaught exceptions from coroutines whose context holds
 * it and ignores them, so they go no further than this handler.
 */
package app.recordtask;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImportExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ImportExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {}
}
