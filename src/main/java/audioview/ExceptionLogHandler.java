/*
 * A coroutine context element keyed by CoroutineExceptionHandler.Key. Adding it to a launch
 * context, as RecordErrorHandler does, makes uncaught failures of that job end here instead of
 * reaching the default handler.
 */
package audioview;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Coroutine exception handler that ignores uncaught exceptions.
public final class ExceptionLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionLogHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {}
}
