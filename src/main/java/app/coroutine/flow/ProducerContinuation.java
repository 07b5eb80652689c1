/*
 * Saved state for a suspended ViewFactory.send call: the function, the chunk state and the
 * completion flag are kept in fields, and resuming re-enters send with null and false arguments
 * and this continuation.
 */
package app.coroutine.flow;

import channel.ChunkState;
import util.ViewFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public SuspendFunction function;
    public int label;
    public ChunkState state;
    public boolean completed;
    public Object result;

    public ProducerContinuation(Continuation<? super ProducerContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewFactory.send(null, null, false, this);
    }
}
