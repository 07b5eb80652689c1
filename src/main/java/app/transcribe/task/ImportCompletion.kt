/*
 * Finishes an import once the service confirms the record's first request: the record is inserted
 * through the uploader's dao, titled, timed, given a target and marked status 200 before the
 * status callback is told.
 */
package app.transcribe.task

import app.BaseApplication
import analytics.Analytics
import app.audio.TranscriptionService
import app.galnodex.AudioRecord2
import app.prefs.OnePennyFlag
import com.cydetro.record.R
import kotlinx.coroutines.delay

class ImportCompletion(
    private val useCase: FileUploader,
) : suspend (AudioRecord2) -> Boolean {
    override suspend operator fun invoke(task: AudioRecord2): Boolean {
        // Once the status callback has run, the import counts as done even if logging fails
        var completed = false
        return try {
            // Stops early unless the service reports the expected status for the record's first
            // request id.
            if (!TranscriptionService.checkStatus(task.firstRequestId, 2)) {
                return false
            }
            val id = useCase.dao.insert(task)
            // A null id becomes -1, which ends the import with false.
            task.audioId = id ?: -1L
            if (task.audioId == -1L) {
                return false
            }
            delay(200)
            task.title =
                BaseApplication.instance!!.getString(R.string.transcribe_number_ph) + " ${task.audioId - 1}"
            task.createTime = System.currentTimeMillis()
            task.firstRequestId?.let {
                // The duration's last digit plus 80, e.g. 123457 gives 87; non-negative durations
                // give 80 to 89.
                val num = ((task.audioDuration % 10) + 80).toInt()
                val targetKey = "target_$it"
                OnePennyFlag.saveTarget(num, targetKey)
            }
            task.audioStatus = 200
            useCase.statusCallback.invoke(task, 200)
            completed = true
            Analytics.logEvent("home_newfiles", "import")
            true
        } catch (e: Exception) {
            completed
        }
    }
}
