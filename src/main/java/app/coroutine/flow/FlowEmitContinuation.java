/*
 * Saved state for a suspended emit on a FlowEmitter; resuming stores the result, flags the label
 * and calls the owner's emit again, passing itself and null in place of the scope.
 */
package app.coroutine.flow;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public ProducerScope state;
    public final FlowEmitter owner;
    public int label;
    public Object result;

    public FlowEmitContinuation(FlowEmitter flowEmitter, Continuation<? super FlowEmitContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
