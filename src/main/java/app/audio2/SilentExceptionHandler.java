package app.audio2;

import contexts.ContextElement;
import contexts.CoroutineContext;

/**
 * Coroutine exception handler that swallows every failure.
 */
public final class SilentExceptionHandler extends ContextElement implements coroutines.CoroutineScopeHolder {
    public SilentExceptionHandler(coroutines.HandlerKey key) {
        super(key);
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineContext context) {
        // 不做任何处理
    }
}
