/*
 * Fetches the status code for the record's first request id, mapping any failure to 3 when the
 * network is up and the host resolved, or to 100 otherwise.
 */
package app.transcribe.task

import com.cydetro.record.utils.ViewUtilsKt
import app.BaseApplication
import app.audio.TranscriptionService
import app.galnodex.AudioRecord2
import java.net.UnknownHostException

class RetryTranscription : suspend (AudioRecord2) -> Int {
    override suspend operator fun invoke(w: AudioRecord2): Int {
        try {
            return try {
                // Requires firstRequestId to be set; a null throws and is mapped like any other failure
                // below.
                TranscriptionService.fetchStatusCode(w.firstRequestId!!)
            } catch (e: Exception) {
                if (ViewUtilsKt.isNetworkAvailable(BaseApplication.instance!!) && e !is UnknownHostException) {
                    3
                } else {
                    100
                }
            }
        } finally {
            // Runs on every call, so retryCount rises whether a code or a mapped failure is
            // returned.
            w.retryCount++
        }
    }
}
