/*
 * Exception handler attached to the ProcessQueueTask launches: it accepts uncaught exceptions and
 * does nothing with them, so they stop here.
 */
package app.recordtask;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TranscribeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public TranscribeExceptionHandler(CoroutineExceptionHandler.Key key) {
		super(key);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
	}
}
