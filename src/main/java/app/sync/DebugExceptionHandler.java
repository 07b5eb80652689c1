package app.sync;

import coroutine.context.CoroutineHandlerBase;
import coroutine.context.CoroutineScope;
import app.kit.ExceptionHandler;
import app.kit.ExceptionHandlerKey;

/**
 * The key is handed to the base unchanged; this class adds no logging or rethrow.
 */
public final class DebugExceptionHandler extends CoroutineHandlerBase implements ExceptionHandler {
   public DebugExceptionHandler(ExceptionHandlerKey key) {
      super(key);
   }

   @Override
   public final void handleException(Throwable exception, CoroutineScope context) {
      // Exceptions are ignored.
   }
}
