/*
 * Flow whose producer body is a stored suspend block: collectTo runs the block against the
 * producer scope, and the base ChunkFlow receives the context, capacity and overflow policy.
 */
package app.coroutine.flow;

import app.coroutine.ChunkFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public class SuspendBlockFlow extends ChunkFlow {
    public final Function2 block;

    // Bits of the mask pick the default context, capacity and overflow policy.
    public SuspendBlockFlow(Function2 function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2, DefaultConstructorMarker defaultMarker) {
        // For example, a mask of 14 sets bits 2, 4 and 8, giving the empty context, capacity -2
        // and the SUSPEND policy; a mask of 0 keeps all three arguments as given.
        this(function2, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -2 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public SuspendBlockFlow(Function2 function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = function2;
    }

    @Override
    public Object collectTo(ProducerScope producerScope, Continuation continuation) {
        Object result = this.block.invoke(producerScope, continuation);
        // The suspension marker is returned as is so that the caller suspends; otherwise the
        // block's value is discarded in favour of Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
