/*
 * Handles a click in the language picker by showing the progress bar and starting LoadDurationTask
 * on the IO dispatcher in the activity's lifecycle scope. UploadExceptionHandler receives any
 * failure.
 */
package com.cydetro.record.utils

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LangSelectClickHandler(
    private val layout: LangSelectLayout,
    private val context: Context,
    private val sharedRef: Ref.ObjectRef<Any?>,
    private val uri: Uri,
    private val onResult: (Any?, Any?) -> Unit,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        layout.progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the summary's space, so the layout does not shift.
        layout.summaryView.visibility = View.INVISIBLE
        // The context must be a ComponentActivity; the launched work is cancelled when that
        // lifecycle is destroyed.
        val scope = (context as ComponentActivity).lifecycleScope
        val handler = UploadExceptionHandler(CoroutineExceptionHandler.Key, context, sharedRef, layout)
        scope.launch(
            handler + Dispatchers.IO,
            block = LoadDurationTask(layout, context, uri, sharedRef, onResult)
        )
    }
}
