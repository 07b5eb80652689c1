package app.recordtask

import app.recordsync.cancelScope
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.setIfChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Polls the summary every three seconds until it has succeeded or failed, or the scope is no longer active.
internal suspend fun pollResultTask(scope: CoroutineScope, model: MainViewModel, taskId: String) {
    // Checks before the first request so a scope already cancelled never fetches.
    val job = scope.coroutineContext[Job]
    if (job != null && !job.isActive) {
        return
    }
    var result = MainViewModel.fetchResult(model, taskId, false)

    while (true) {
        if (result != null && result.isSucceeded) {
            // Success is fetched a second time with the flag set, and that result is normalised,
            // shown and saved.
            result = MainViewModel.fetchResult(model, taskId, true)
            result?.normalizeScenarioMarkdown()
            setIfChanged(model.summaryLiveData, result)
            MainViewModel.saveSummary(model, result)
            cancelScope(scope)
        } else if (result != null && result.isFailed) {
            setIfChanged(model.summaryLiveData, result)
            cancelScope(scope)
        } else if (result != null && result.isGenerating) {
            // While generating, partial results are saved but not shown.
            MainViewModel.saveSummary(model, result)
        }
        delay(3000L)

        // After each three second wait the scope is checked again, so cancelScope above ends the
        // loop here.
        val currentJob = scope.coroutineContext[Job]
        if (currentJob != null && !currentJob.isActive) {
            return
        }
        result = MainViewModel.fetchResult(model, taskId, false)
    }
}
