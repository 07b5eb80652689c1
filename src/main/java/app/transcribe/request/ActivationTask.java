/*
 * Coroutine exception handler whose handleException is empty, so any failure of the coroutine it
 * is installed on ends here without reaching the thread's default handler.
 */
package app.transcribe.request;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of the activation upload: a failed upload is dropped.
 */
public final class ActivationTask extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ActivationTask(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {}
}
