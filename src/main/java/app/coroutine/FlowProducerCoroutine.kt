package app.coroutine

import Z4.L_2
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Collects [source] into a channel in a new producer coroutine and emits everything it sends to [target]. */
class FlowProducerCoroutine(
    private val target: FlowCollector<Any?>,
    private val source: ChunkFlow,
) {

    /**
     * Runs the producer in a new coroutine combining the scope's context with the source's
     * context, and suspends until the target has received everything the producer sends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        var capacity: Int = source.capacity
        // -3 means no channel was asked for; a buffered one is used then.
        if (capacity == -3) {
            capacity = Channel.BUFFERED
        }

        val collect = FlowCollectCoroutine(source)
        // Capacity and overflow come from the source, so a conflated or dropping source keeps that
        // behaviour here.
        val channel = Channel<Any?>(capacity, source.overflow)

        // When the merged context neither is Dispatchers.Default nor has any interceptor, Default
        // is added so the producer always runs on a dispatcher.
        val newContext = L_2.r(scope.coroutineContext, source.context, true)
        val coroutineContext =
            if (newContext != Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
                newContext + Dispatchers.Default
            } else {
                newContext
            }

        // Start the producer coroutine that collects the source into the channel.
        val coroutine = ProducerCoroutine(coroutineContext, channel)
        // ATOMIC start means the collecting block begins even if the scope is cancelled before it
        // starts, so the channel is always driven by its producer.
        coroutine.start(CoroutineStart.ATOMIC, coroutine) { collect(this) }

        // Emit everything the producer sends to the target.
        target.emitAll(coroutine)
    }
}
