package app.recordtask

import app.galnodex.AudioRecord2
import app.recordsync.uploadPendingRecords

internal class ProcessQueueTask(private val item: AudioRecord2) {
    suspend fun run() {
        // Uploads the record's pending data.
        uploadPendingRecords(item)
    }
}
