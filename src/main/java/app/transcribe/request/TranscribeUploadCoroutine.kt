package app.transcribe.request

import app.network.DebugFlags
import app.tasks.AppIdentity
import com.cydetro.record.utils.md5Hex
import events.UploadEvents

class TranscribeUploadCoroutine(
    private val fileName: String,
    private val filePath: String,
) {
    /**
     * Uploads the file tagged with the app id and its MD5 hex, then signals the upload; the event
     * only fires if the upload returns without throwing.
     */
    suspend operator fun invoke() {
        DebugFlags.api.uploadFile(fileName, filePath, AppIdentity.id, AppIdentity.id.md5Hex())
        UploadEvents.onUploaded()
    }
}
