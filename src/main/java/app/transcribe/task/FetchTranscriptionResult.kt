/*
 * Fetches transcription results for a record's first request id and stores them on the record as
 * segments and sentence text. The fetch is timed into analytics; a null result logs a failure,
 * sets status 300 and returns null, while a result sets status 400, saves a target of 100 and logs
 * the whole time since the request.
 */
package app.transcribe.task

import analytics.Analytics
import app.audio.TranscriptionService
import app.galnodex.AudioRecord2
import app.galnodex.SentenceEntity
import app.prefs.OnePennyFlag
import com.cydetro.record.audio.dao.TransResult
import com.cydetro.record.utils.ViewUtilsKt

class FetchTranscriptionResult : suspend (AudioRecord2) -> List<TransResult>? {
    override suspend operator fun invoke(task: AudioRecord2): List<TransResult>? {
        val start = System.currentTimeMillis()
        val it = TranscriptionService.fetchResults(
            taskId = task.firstRequestId!!,
            serviceProvider = 2,
        )
        val duration = System.currentTimeMillis() - start
        Analytics.logEvent(
            "transcription_files_download_time",
            "${task.audioType}#${ViewUtilsKt.toMinutes(task.audioDuration)}#${task.sizeInMb}",
            duration.toString()
        )
        if (it == null) {
            Analytics.logEvent(
                "transcription_files_servertrans_failed",
                TranscriptionService.buildParams(task),
            )
            task.audioStatus = 300
            return null
        }
        Analytics.logEvent(
            "transcription_files_servertrans_success",
            TranscriptionService.buildParams(task),
        )
        val scene = ArrayList<SentenceEntity>()
        val sentence = ArrayList<String>()
        it.forEach { result ->
            val line = result.sentence
            // Start and end come from the first entries of the two timestamp lists, 0 when
            // missing; e.g. [1200, 1800] and [2500] give 1200 to 2500.
            val startMs = result.word_timestamps?.getOrNull(0) ?: 0
            val endMs = result.word_timestamps_eds?.firstOrNull() ?: 0
            scene.add(SentenceEntity(line, 0, startMs, endMs, null))
            // A null sentence still gets a segment but no text entry, so segments can outnumber
            // sentences.
            if (line != null) {
                sentence.add(line)
            }
        }
        task.segments = scene
        task.sentences = sentence
        task.audioStatus = 400

        task.firstRequestId?.let {
            val targetKey = "target_$it"
            OnePennyFlag.saveTarget(100, targetKey)
        }

        val endTime = System.currentTimeMillis()
        // Matches the time_<id> key RequestTranscription saved, since requestIds holds only the id
        // it submitted; the key is cleared after use.
        val startTimeKey = "time_${task.requestIds?.getOrNull(0) ?: ""}"
        val startTime = System.currentTimeMillis()
        val elapsedTime = endTime - OnePennyFlag.elapsedSince(startTimeKey, startTime)
        val endTimeKey = "time_${task.requestIds?.getOrNull(0) ?: ""}"
        OnePennyFlag.clearTime(endTimeKey)
        Analytics.logEvent(
            "transcription_files_whole_time",
            "${task.audioType}#${ViewUtilsKt.toMinutes(task.audioDuration)}#${task.sizeInMb}",
            elapsedTime.toString()
        )
        return it
    }
}
