package c5

import kotlin.coroutines.coroutineContext

abstract class b_2<T> : kotlinx.coroutines.flow.Flow<T> {

    /**
     * Final so subclasses cannot skip the wrapping and release; they implement b instead.
     */
    final override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        // Wraps the collector together with the caller's context and always releases it afterwards
        val contextCollector = kotlinx.coroutines.flow.internal.SafeCollector(collector, coroutineContext)
        try {
            b(contextCollector)
        } finally {
            contextCollector.releaseIntercepted()
        }
    }

    abstract suspend fun b(collector: kotlinx.coroutines.flow.internal.SafeCollector<T>)
}
