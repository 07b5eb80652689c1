package app.transcribe.request

import app.network.DebugFlags
import com.cydetro.record.utils.BuildVariant
import com.cydetro.record.utils.ViewUtilsKt
import events.UploadEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TranscribeUploadCoroutine(
    private val fileName: String,
    private val filePath: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uploads the file tagged with the app id and its MD5 hex, then signals the upload; the event
     * only fires if the upload returns without throwing.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        DebugFlags.api.uploadFile(fileName, filePath, BuildVariant.appId, ViewUtilsKt.md5Hex(BuildVariant.appId))
        UploadEvents.onUploaded()
    }
}
