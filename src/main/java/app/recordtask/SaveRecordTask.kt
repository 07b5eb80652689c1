/*
 * Saves a finished recording's duration to the repository, runs the finish-recording step on the
 * main thread, then uploads the record only if it has sentences.
 */
package app.recordtask

import app.galnodex.AudioRecord2
import app.recordsync.uploadPendingRecords
import com.cydetro.record.audio.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecordTask(
    private val item: AudioRecord2?,
    private val duration: Long,
    private val fallbackModel: MainViewModel,
    private val finishRecording: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null record ends the task without touching the repository.
        val galnoDexItem = item ?: return
        galnoDexItem.audioDuration = duration
        fallbackModel.repository.update(galnoDexItem)
        // withContext suspends until the main-thread block finishes, so the upload below starts
        // only afterwards.
        withContext(Dispatchers.Main, FinishRecordingContinuation(duration, galnoDexItem, finishRecording, null) as suspend CoroutineScope.() -> Any?)
        val sceneList = galnoDexItem.sentences
        if (sceneList == null || sceneList.isEmpty()) {
            return
        }
        uploadPendingRecords(galnoDexItem)
    }
}
