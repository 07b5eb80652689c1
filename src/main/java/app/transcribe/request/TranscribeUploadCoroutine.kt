package app.transcribe.request

import app.network.DebugFlags
import com.cydetro.record.utils.BuildVariant
import com.cydetro.record.utils.ViewUtilsKt
import events.UploadEvents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import oaid.OaidHolder

class TranscribeUploadCoroutine(
    private val fileName: String,
    private val filePath: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sends the ad event fileName with the order id filePath, tagged with the OAID and its MD5 hex (the
     * form of InterApi.trackZhixuanEvent), then signals the upload; the event
     * only fires if the upload returns without throwing.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        DebugFlags.summarizeApi.trackZhixuanEvent(fileName, filePath, OaidHolder.oaid, ViewUtilsKt.md5Hex(OaidHolder.oaid))
        UploadEvents.onUploaded()
    }
}
