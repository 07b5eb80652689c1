package app.login;

import app.common.CoroutineScopeHolder;
import app.common.MainDispatcherHolder2;
import app.coroutines.AbstractExceptionHandler;
import app.coroutines.CoroutineScope;

/**
 * Exception handler for the verify coroutine.
 */
public final class SilentExceptionHandler extends AbstractExceptionHandler implements CoroutineScopeHolder {
    public SilentExceptionHandler(MainDispatcherHolder2 dispatcher) {
        super(dispatcher);
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineScope scope) {
        // Failures are ignored.
    }
}
