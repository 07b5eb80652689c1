/*
 * Submits a record's audio file for transcription in the given language and stores the returned id
 * as its only request id. The submit time is saved under time_<id>, which FetchTranscriptionResult
 * later reads to log the whole time.
 */
package app.transcribe.task

import analytics.Analytics
import app.audio.TranscriptionService
import app.galnodex.AudioRecord2
import app.prefs.OnePennyFlag
import com.cydetro.record.utils.ViewUtilsKt

class RequestTranscription : suspend (AudioRecord2) -> Boolean {
    override suspend operator fun invoke(w: AudioRecord2): Boolean {
        val file = w.audioFile
        val language = w.language
        // Without a file or language nothing is logged or submitted.
        if (file == null || language == null) {
            return false
        }
        Analytics.logEvent(
            "transcription_files_request",
            "${w.audioType}#${ViewUtilsKt.toMinutes(w.audioDuration)}#${w.sizeInMb}",
        )
        try {
            val it = TranscriptionService.submit(
                file = file,
                language = language,
                serviceProvider = 2,
            )
            if (it != null) {
                w.requestIds = listOf(it)
                val startTimeKey = "time_$it"
                val reqTime = System.currentTimeMillis()
                OnePennyFlag.saveTime(startTimeKey, reqTime)
            } else {
                // A null id is thrown so it is logged as a failure with this message like any
                // other submit error; no exception leaves this method.
                throw Exception("client:custom:ai return null")
            }
        } catch (t: Exception) {
            Analytics.logEvent(
                "transcription_files_request_failed",
                "${w.audioType}#${ViewUtilsKt.toMinutes(w.audioDuration)}#${w.sizeInMb}",
                t.message
            )
        }
        // Success is judged by requestIds being set, so ids left over from an earlier run also
        // return true.
        return w.requestIds != null
    }
}
