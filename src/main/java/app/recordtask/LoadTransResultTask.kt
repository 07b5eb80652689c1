package app.recordtask

import app.view.ViewClickBinder
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadTransResult(model: MainViewModel, id: String) {
    // A failed call or a response with no templates leaves the review data untouched.
    val response = ViewClickBinder.safeApiCall { QueryTaskStatusTask.queryTaskStatus(id) }
    if (response.isSuccess) {
        val wrapper = response.data
        if (wrapper != null && !wrapper.templates.isEmpty()) {
            ViewUtilsKt.setIfChanged(model.reviewLiveData, wrapper.templates)
        }
    }
}

/**
 * Coroutine body that MainActivity launches on the view-model scope to load the summary templates
 * for the display language; the completion argument is unused.
 */
class LoadTransResultTask(
    private val model: MainViewModel,
    private val id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTransResult(model, id)
}
