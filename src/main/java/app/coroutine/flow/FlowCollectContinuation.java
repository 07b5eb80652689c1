/*
 * Holds the saved state of a suspended collect call on its owning flow; when resumed, it records
 * the result and re-enters that flow's collect with itself as the continuation.
 */
package app.coroutine.flow;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public SafeCollector collector;
    public Object result;
    public final AbstractFlow owner;
    public int label;

    public FlowCollectContinuation(AbstractFlow collectorBase, Continuation<? super FlowCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = collectorBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption; collect then receives null as its collector and
        // has to work from the state kept in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
