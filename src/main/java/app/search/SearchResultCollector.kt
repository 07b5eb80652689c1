package app.search

import app.billing.util.SubscriptionUtils
import com.cydetro.record.audio.dao.AudioDatabase
import com.cydetro.record.search.SearchLayout

suspend fun searchResultCollector(searchLayout: SearchLayout) {
    val dao = AudioDatabase.instance
    val audioFlow = dao.audioDao().observeAll()
    // Emissions are gated by the search layout's lifecycle rather than collected unconditionally.
    val flowWithLifecycle = SubscriptionUtils.flowWithLifecycle(audioFlow, searchLayout.lifecycle)
    val filter = SearchResultFilter(searchLayout)
    // Each emitted audio list is handed to SearchResultFilter for this layout.
    flowWithLifecycle.collect(filter)
}
