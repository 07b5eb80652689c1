/*
 * A suspend callback whose every call throws the one error given at construction, ignoring the
 * value passed in.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;

public final class FailingSuspendFunction implements SuspendFunction {
    public final Throwable error;

    public FailingSuspendFunction(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object collect(Object obj, Continuation continuation) throws Throwable {
        throw this.error;
    }
}
