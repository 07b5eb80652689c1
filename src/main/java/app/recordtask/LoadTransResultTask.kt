package app.recordtask

import app.util.ViewClickBinder
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.setIfChanged

internal suspend fun loadTransResult(model: MainViewModel, id: String) {
    // A failed call or a response with no templates leaves the review data untouched.
    val response = ViewClickBinder.safeApiCall { QueryTaskStatusTask.queryTaskStatus(id) }
    if (response.isSuccess) {
        val wrapper = response.data
        if (wrapper != null && !wrapper.templates.isEmpty()) {
            setIfChanged(model.reviewLiveData, wrapper.templates)
        }
    }
}
