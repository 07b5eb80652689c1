package app.tasks;

import coroutine.context.CoroutineHandlerBase;
import coroutine.context.DefaultContext;
import coroutines.CoroutineScopeHolder;
import coroutines.MainDispatcherHolder2;

public final class CoroutineErrorHandler extends CoroutineHandlerBase implements CoroutineScopeHolder {
    public CoroutineErrorHandler(MainDispatcherHolder2 key) {
        super(key);
    }

    @Override
    public final void handleException(Throwable exception, DefaultContext context) {
    }
}
