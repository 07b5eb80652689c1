/*
 * Turns a stored two-argument function into a flow whose collection body is that function, called
 * with the checked collector and the continuation.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ActionCollector extends AbstractFlow {
    public final Function2 action;

    public ActionCollector(Function2 function2) {
        this.action = function2;
    }

    @Override
    public final Object collectSafely(FlowCollector checkedCollector, Continuation flowCollectContinuation) {
        Object result = this.action.invoke(checkedCollector, flowCollectContinuation);
        // The suspension marker must pass through untouched so that the caller suspends too; any
        // other value the function returns is dropped and replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
