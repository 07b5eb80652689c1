/*
 * Collects the audio database's observed rows into a filter for the search layout, only while that
 * layout's lifecycle allows it.
 */
package app.search

import androidx.lifecycle.flowWithLifecycle
import com.cydetro.record.audio.dao.AudioDatabase
import com.cydetro.record.search.SearchLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun searchResultCollector(searchLayout: SearchLayout) {
    val dao = AudioDatabase.instance
    val audioFlow = dao.audioDao().observeAll()
    // The default minimum state is STARTED: collection stops below it and restarts when the
    // lifecycle returns there.
    val flowWithLifecycle = audioFlow.flowWithLifecycle(searchLayout.lifecycle)
    val filter = SearchResultFilter(searchLayout)
    // Suspends until the flow completes or the coroutine is cancelled.
    flowWithLifecycle.collect(filter)
}

/** The collection above as a coroutine block; SearchLayout launches it in its own scope. */
class SearchResultCollector(private val searchLayout: SearchLayout, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and the completion.
     */
    override suspend fun invoke(scope: CoroutineScope) = searchResultCollector(searchLayout)
}
