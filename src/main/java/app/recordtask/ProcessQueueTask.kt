/*
 * Coroutine block that passes one record to uploadPendingRecords; the completion argument is
 * ignored and invoke simply delegates to run.
 */
package app.recordtask

import app.galnodex.AudioRecord2
import app.recordsync.uploadPendingRecords
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ProcessQueueTask(private val item: AudioRecord2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        uploadPendingRecords(item)
    }
}
