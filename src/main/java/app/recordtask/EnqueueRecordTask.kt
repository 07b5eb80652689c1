package app.recordtask

import app.galnodex.AudioRecord2
import com.cydetro.record.audio.viewmodel.TransViewModel

// Hands the record to the queue unless a record with the same task id is already queued.
internal suspend fun enqueueRecordTask(model: TransViewModel, item: AudioRecord2) {
    val queue = model.taskQueue
    val taskId = item.taskId
    // Records without a task id are never queued.
    if (taskId != null) {
        // Marking the id before processing keeps a second call with the same id out.
        val pendingIds = queue.pendingIds
        if (!pendingIds.contains(taskId)) {
            pendingIds.add(taskId)
            queue.process(item, mutableListOf(queue.primaryHandler, queue.secondaryHandler))
        }
    }
}
