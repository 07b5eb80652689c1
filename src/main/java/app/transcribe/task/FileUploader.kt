/*
 * Drives one record through a queue of suspend steps, always running the front step and reacting
 * to its result according to which held state object that step is. A false from idleState,
 * doneState or retryState ends the run with status 300. failedState is put back at the front until
 * it returns a code that stops it. uploadState reports 400 and returns a list, or reports 300. The
 * start time saved after doneState is read back and cleared by uploadState.
 */
package app.transcribe.task

import kotlinx.coroutines.delay
import analytics.Analytics
import app.audio.AudioReport
import app.galnodex.AudioRecord2
import app.prefs.OnePennyFlag
import com.cydetro.record.audio.dao.AudioDatabase
import com.cydetro.record.utils.ViewUtilsKt

class FileUploader(val statusCallback: (AudioRecord2?, Int) -> Unit) {

    val dao = AudioDatabase.instance.audioDao()

    val pendingIds = HashSet<String>()

    val idleState = RequestTranscription()
    val doneState = UploadAudio()
    val retryState = ImportCompletion(this)
    val failedState = RetryTranscription()
    val uploadState = FetchTranscriptionResult()

    suspend fun uploadFiles(
        record: AudioRecord2,
        statusList: ArrayList<suspend (AudioRecord2) -> Any?>
    ): List<*>? {
        // Once the queue is empty the loop exits, and null is returned with no further callback.
        while (statusList.size > 0) {
            val status = if (statusList.isEmpty()) null else statusList.removeAt(0)
            status?.let {
                val h = it(record)
                if (it == idleState || it == doneState || it == retryState) {
                    if (!(h as Boolean)) {
                        statusCallback(null, 300)
                        return null
                    }

                    if (it == retryState) {
                        // A 12-minute, 15 MB record waits 30 seconds; a 12-minute, 5 MB one waits
                        // 15.
                        val isBig =
                            record.audioDuration >= 10 * 60 * 1000L && record.getSizeInMb() >= 10f
                        delay(if (isBig) 30 * 1000L else 15 * 1000L)
                    }

                    if (it == doneState) {
                        OnePennyFlag.setStartTime(
                            "upload_time:" + record.getFirstRequestId(),
                            System.currentTimeMillis()
                        )
                    }
                }

                if (it == failedState) {
                    when (val e = h as Int) {
                        // Codes 100 and 9 leave this step off the queue, so the next queued step
                        // runs.
                        100, 9 -> {}
                        6, 12 -> {
                            val v = "${record.audioType}#" + ViewUtilsKt.toMinutes(record.audioDuration).toString() + "#" + record.getSizeInMb().toString()
                            Analytics.track("transcription_files_servertrans_failed", v, e.toString())

                            record.audioStatus = 300
                            statusCallback(record, 300)
                            return null
                        }

                        else -> {
                            // Any other code puts this step back at the front, so it runs again.
                            statusList.add(0, failedState)
                            // Retry delay grows with retryCount; zero gives no wait, so the step
                            // is retried at once.
                            delay(record.retryCount * 30 * 1000L)
                        }
                    }
                }

                if (it == uploadState) {
                    // With no saved start time the default is the current time, so the spend comes
                    // out near zero.
                    val spend =
                        System.currentTimeMillis() - OnePennyFlag.getStartTime(
                            "upload_time:" + record.getFirstRequestId(),
                            System.currentTimeMillis()
                        )

                    OnePennyFlag.remove("upload_time:" + record.getFirstRequestId())
                    Analytics.track("transcription_files_servertrans_time", AudioReport.key(record), ViewUtilsKt.toMinutes(spend).toString())
                    // A list ends the run with 400; no result fails the record with 300, which the
                    // step has set on it.
                    val result = h as? List<*>
                    if (result != null) {
                        statusCallback(record, 400)
                        return result
                    }
                    // The loop does not return here, so any steps still queued keep running.
                    statusCallback(record, 300)
                }
            }
        }
        return null
    }
}
