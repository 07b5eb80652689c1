package c5

import kotlin.coroutines.coroutineContext

abstract class b_2<T> : f_2<T> {

    /**
     * Final so subclasses cannot skip the wrapping and release; they implement b instead.
     */
    final override suspend fun a(collector: g_2<T>) {
        // Wraps the collector together with the caller's context and always releases it afterwards
        val contextCollector = d5.g_2(collector, coroutineContext)
        try {
            b(contextCollector)
        } finally {
            contextCollector.n()
        }
    }

    abstract suspend fun b(collector: d5.g_2<T>)
}
