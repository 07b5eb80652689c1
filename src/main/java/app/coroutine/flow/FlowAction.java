/*
 * Callback contract taking a suspend function and a continuation, returning a result or the
 * suspension marker.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;

public interface FlowAction {
    Object invoke(SuspendFunction suspendFunction, Continuation continuation);
}
