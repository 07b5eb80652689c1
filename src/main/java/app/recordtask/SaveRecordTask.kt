package app.recordtask

import app.galnodex.AudioRecord2
import app.recordsync.uploadPendingRecords
import com.cydetro.record.audio.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveRecordTask(
    private val item: AudioRecord2?,
    private val duration: Long,
    private val fallbackModel: MainViewModel,
    private val finishRecording: () -> Unit
) {
    suspend fun run() {
        // With no record nothing is saved and finishRecording is never called.
        val galnoDexItem = item ?: return
        galnoDexItem.audioDuration = duration
        fallbackModel.repository.saveRecord(galnoDexItem)
        // finishRecording runs on the main thread only after the record is stored.
        withContext(Dispatchers.Main, FinishRecordingContinuation(duration, galnoDexItem, finishRecording, null))
        val sceneList = galnoDexItem.sentences
        // Upload is skipped when there are no sentences.
        if (sceneList == null || sceneList.isEmpty()) {
            return
        }
        uploadPendingRecords(galnoDexItem)
    }
}
