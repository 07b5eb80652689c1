/*
 * Coroutine context element that receives uncaught coroutine exceptions and discards them without
 * logging or rethrowing; it registers under the key passed to its constructor.
 */
package app.recordtask;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public LoadExceptionHandler(CoroutineExceptionHandler.Key key) {
		super(key);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable exception) {
	}
}
