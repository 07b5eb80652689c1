package app.recordtask

import app.galnodex.AudioRecord2
import com.cydetro.record.audio.viewmodel.TransViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Hands the record to the queue unless a record with the same task id is already queued.
internal suspend fun enqueueRecordTask(model: TransViewModel, item: AudioRecord2) {
    val queue = model.stateFlow
    val taskId = item.firstRequestId
    // Records without a task id are never queued.
    if (taskId != null) {
        // Marking the id before processing keeps a second call with the same id out.
        val pendingIds = queue.pendingIds
        if (!pendingIds.contains(taskId)) {
            pendingIds.add(taskId)
            queue.uploadFiles(item, arrayListOf<suspend (AudioRecord2) -> Any?>(queue.failedState, queue.uploadState))
        }
    }
}

/** The enqueue above as a coroutine block; TransViewModel launches one per stored record. */
class EnqueueRecordTask(
    private val model: TransViewModel,
    private val item: AudioRecord2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enqueueRecordTask(model, item)
}
