package app.export.ui

import android.content.Context
import android.widget.TextView
import com.cydetro.record.vip.ExportLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportFileLoader(
    private val layout: ExportLayout,
    private val context: Context,
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the export file in the current context, then switches to Main because sharing updates
     * the text view and starts UI work.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val outFile = layout.viewModel.exportFile(context)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ShareFileAction(outFile, textView, context, layout, null) as suspend CoroutineScope.() -> Any?)
    }
}
