package app.ui.summary

import com.cydetro.record.play.summary.SummaryLayout
import com.cydetro.record.utils.TextStyle
import com.cydetro.record.utils.appendAiMark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SummaryLoadCollector(
    private val owner: SummarizeProcess,
    private val layout: SummaryLayout
) {
    suspend operator fun invoke() {
        val result = owner.loadSummary()
        // A null summary leaves the layout untouched.
        if (result != null) {
            val summary = result.appendAiMark(style = TextStyle.HTML, languageCode = this.owner.targetLanguage)
            // Only the view update switches to Main. Loading and marking run in the caller's
            // context.
            withContext(Dispatchers.Main) {
                SummaryTextUpdateCoroutine(layout, summary)()
            }
        }
    }
}
