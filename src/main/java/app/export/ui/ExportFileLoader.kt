/*
 * Asks the activity's MainViewModel to export a file, then runs ShareFileAction on the main thread
 * with the result, the layout and the text view. The view model is fetched through
 * ViewModelProvider on each read instead of being held. The activity's ViewModelStore therefore
 * hands back the same instance for as long as the activity lives.
 */
package app.export.ui

import android.content.Context
import android.widget.TextView
import com.cydetro.record.vip.ExportLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.cydetro.record.audio.viewmodel.MainViewModel

/**
 * ExportLayout keeps its view model private; this reads the same activity-scoped MainViewModel
 * from the activity's store.
 */
private val ExportLayout.viewModel: MainViewModel
    get() = ViewModelProvider(
        context as ComponentActivity,
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    )[MainViewModel::class.java]

class ExportFileLoader(
    private val layout: ExportLayout,
    private val context: Context,
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {

    /**
     * exportFile runs on whichever dispatcher invokes this; only the share step is switched to
     * Dispatchers.Main.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val outFile = layout.viewModel.exportFile(context)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ShareFileAction(outFile, textView, context, layout, null) as suspend CoroutineScope.() -> Any?)
    }
}
