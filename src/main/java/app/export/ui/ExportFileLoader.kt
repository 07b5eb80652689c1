package app.export.ui

import android.content.Context
import android.widget.TextView
import com.cydetro.record.vip.ExportLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportFileLoader(
    private val layout: ExportLayout,
    private val context: Context,
    private val textView: TextView
) {

    /**
     * Builds the export file in the current context, then switches to Main because sharing updates
     * the text view and starts UI work.
     */
    suspend operator fun invoke() {
        val outFile = layout.viewModel.exportFile(context)
        withContext(Dispatchers.Main) {
            ShareFileAction(outFile, textView, context, layout).invoke()
        }
    }
}
