/*
 * Polls a summary task through MainViewModel.fetchResult, saving in-progress results and
 * publishing the final one to summaryLiveData before cancelling the caller's scope.
 */
package app.recordtask

import kotlinx.coroutines.cancel
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Polls the summary every three seconds until it has succeeded or failed, or the scope is no longer active.
internal suspend fun pollResultTask(scope: CoroutineScope, model: MainViewModel, taskId: String) {
    // Returns before any request if the scope's job is no longer active.
    val job = scope.coroutineContext[Job]
    if (job != null && !job.isActive) {
        return
    }
    var result = model.fetchResult(taskId, false)

    while (true) {
        if (result != null && result.isSucceeded) {
            // On success the result is fetched once more with the flag set, and that second result
            // is normalized, shown and saved.
            result = model.fetchResult(taskId, true)
            result?.normalizeScenarioMarkdown()
            ViewUtilsKt.setIfChanged(model.summaryLiveData, result)
            model.saveSummary(result)
            // Cancelling stops the loop at the next delay or at the isActive check after it.
            scope.cancel()
        } else if (result != null && result.isFailed) {
            ViewUtilsKt.setIfChanged(model.summaryLiveData, result)
            scope.cancel()
        } else if (result != null && result.isGenerating) {
            model.saveSummary(result)
        }
        delay(3000L)

        val currentJob = scope.coroutineContext[Job]
        if (currentJob != null && !currentJob.isActive) {
            return
        }
        result = model.fetchResult(taskId, false)
    }
}
