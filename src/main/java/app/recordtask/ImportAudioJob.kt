/*
 * Copies the audio behind a content URI into a new record's own file, then passes that record to
 * the view model's state flow uploader with five stage functions taken from it. The record's
 * fields, including status 500 and a duration from startTime, are set before copying; if there is
 * no file or no input stream, nothing is copied or uploaded.
 */
package app.recordtask

import android.net.Uri
import android.webkit.MimeTypeMap
import app.BaseApplication
import app.galnodex.AudioRecord2
import app.util.DimensionUtils
import com.cydetro.record.audio.viewmodel.TransViewModel
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportAudioJob(
    private val model: TransViewModel,
    private val language: String,
    private val uri: Uri,
    private val startTime: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val uploader = model.stateFlow
        val context = BaseApplication.instance!!
        val w = AudioRecord2()
        val type = BaseApplication.instance!!.contentResolver.getType(uri)
        // The extension comes from the URI's MIME type, e.g. audio/mpeg gives mp3; when no
        // extension is known it falls back to mp3.
        w.audioType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "mp3"
        w.audioFile = DimensionUtils.createAudioFile(w)
        w.audioPath = w.audioFile!!.path
        w.audioStatus = 500
        w.language = language
        w.sourceType = 1
        w.audioDuration = startTime
        val file = w.audioFile
        if (file != null) {
            context.contentResolver.openInputStream(uri)?.let { stream ->
                // Copy the picked audio into the record's own file in chunks of up to 10 MB
                stream.use { inputStream ->
                    if (file.exists()) {
                        // Each chunk below is appended, so an existing file is emptied first;
                        // otherwise old bytes would stay ahead of the copy.
                        file.writeBytes(byteArrayOf())
                    } else {
                        file.createNewFile()
                    }
                    val size = 10 * 1024 * 1024
                    val buffer = ByteArray(size)
                    while (true) {
                        val length = inputStream.read(buffer)
                        if (length > 0) {
                            // A short read is copied to exactly its length, e.g. a 25 MB stream
                            // reads as 10, 10 and 5 MB, and only the 5 MB part is trimmed.
                            val last = if (length < size) buffer.copyOfRange(0, length) else buffer
                            FileOutputStream(file, true).use {
                                it.write(last)
                            }
                        } else {
                            break
                        }
                    }
                }
                val done = uploader.doneState
                val stage = uploader.uploadState
                uploader.uploadFiles(
                    w,
                    arrayListOf<suspend (AudioRecord2) -> Any?>(
                        uploader.idleState,
                        done,
                        uploader.retryState,
                        uploader.failedState,
                        stage
                    )
                )
            }
        }
    }
}
