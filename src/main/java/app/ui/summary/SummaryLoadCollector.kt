/*
 * Coroutine body that awaits the scenario summary loader, runs a non-null result through
 * appendAiMark with HTML style and the owner's target language, then hands it to
 * SummaryTextUpdateCoroutine on the main dispatcher.
 */
package app.ui.summary

import com.cydetro.record.play.summary.SummaryLayout
import com.cydetro.record.utils.TextStyle
import com.cydetro.record.utils.ViewUtilsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class SummaryLoadCollector(
    private val owner: SummarizeProcess,
    private val layout: SummaryLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // ScenarioSummaryLoader is the coroutine body that reads the scenario summary text.
        @Suppress("UNCHECKED_CAST")
        val result = coroutineScope(ScenarioSummaryLoader(owner, null) as suspend CoroutineScope.() -> String?)
        // A null summary skips both the marking and the main-thread update, so the layout is not
        // touched.
        if (result != null) {
            val summary = ViewUtilsKt.appendAiMark(result, TextStyle.HTML, this.owner.targetLanguage)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SummaryTextUpdateCoroutine(layout, summary, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
