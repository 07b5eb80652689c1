package app.subscription;

import app.core.AbstractExceptionHandler;
import app.core.CoroutineContext;
import app.core.CoroutineScopeHolder;
import app.core.MainDispatcherHolder2;

public final class NoopErrorHandler extends AbstractExceptionHandler implements CoroutineScopeHolder {
    public NoopErrorHandler(MainDispatcherHolder2 mainDispatcherHolder2) {
        super(mainDispatcherHolder2);
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
    }
}
