/*
 * A coroutine exception handler whose handleException body is empty, so a failure routed to this
 * element is neither rethrown nor written anywhere.
 */
package app.sync;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DebugExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public DebugExceptionHandler(CoroutineExceptionHandler.Key key) {
      super(key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      // Exceptions are ignored.
   }
}
