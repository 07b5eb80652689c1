package app.coroutine

import kotlinx.coroutines.channels.ProducerScope

/** Collects [source] into the producer scope it is invoked with. */
class FlowCollectCoroutine(private val source: ChunkFlow) {

    /**
     * Everything the source emits is sent to the producer's channel; the caller's scope closes it
     * when this returns.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        source.collectTo(scope)
    }
}
