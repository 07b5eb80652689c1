/*
 * Runs a file transcription as signed calls on DebugFlags.transcribeApi: submit returns a task id,
 * uploadWith sends the file and merges it, checkStatus and fetchStatusCode poll progress, and
 * fetchResults reads the sentences. Every request makes its own UUID salt and curtime and passes
 * both to sign together with its q value. That q is the file name for submit and the task id
 * afterwards, so each form's salt and time match what was hashed.
 */
package app.audio

import app.GuidePreferences
import app.galnodex.AudioRecord2
import app.network.DebugFlags
import com.cydetro.record.audio.dao.TransResult
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.ByteString.Companion.encodeUtf8
import speech.stream.ConnectionReporter

/**
 * The file-transcription steps on the transcription open API (DebugFlags.transcribeApi): prepare a
 * task for a file, upload and merge its audio, poll the task's status and read its result. Every
 * form is signed with the same app key and secret as the live-speech socket.
 */
object TranscriptionService {

    /**
     * Prepares a task for the file and returns its id, or null when the server refuses.
     */
    suspend fun submit(file: File, language: String, serviceProvider: Int): String? {
        val salt = UUID.randomUUID().toString()
        val curtime = curtime()
        // Arguments follow prepareUpload's declared order: salt, provider, app key, a fixed 1,
        // file name and byte length, time, language, signature, sign type and the file's
        // extension.
        val result = DebugFlags.transcribeApi.prepareUpload(
            salt, serviceProvider, ConnectionReporter.appId, 1, file.name, file.length(), curtime,
            language, sign(file.name, salt, curtime), "v3", file.extension
        )
        // A reply that is not a success gives null, whatever data it carries.
        return if (result.isSuccess) result.data else null
    }

    /**
     * Uploads the whole file as the task's single slice, then asks the server to merge it.
     */
    suspend fun uploadWith(file: File, taskId: String, audio: AudioRecord2): Boolean {
        val salt = UUID.randomUUID().toString()
        val curtime = curtime()
        // The form carries q=taskId, so the signature covers the task id, not the file name; the
        // file part's media type is audio/ plus audioType, e.g. audio/mp3.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("q", taskId)
            .addFormDataPart("sliceId", "1")
            .addFormDataPart("appKey", ConnectionReporter.appId)
            .addFormDataPart("salt", salt)
            .addFormDataPart("curtime", curtime.toString())
            .addFormDataPart("sign", sign(taskId, salt, curtime))
            .addFormDataPart("signType", "v3")
            .addFormDataPart("type", "1")
            .addFormDataPart("file", file.name, file.asRequestBody("audio/${audio.audioType}".toMediaTypeOrNull()))
            .build()
        // The merge is requested only after the upload succeeds; a failure at either step yields
        // false.
        if (!DebugFlags.transcribeApi.uploadAudio(body).isSuccess) {
            return false
        }
        // The merge request is signed with its own salt and time rather than reusing the upload's.
        val mergeSalt = UUID.randomUUID().toString()
        val mergeTime = curtime()
        return DebugFlags.transcribeApi.mergeAudio(
            taskId, ConnectionReporter.appId, mergeSalt, mergeTime, sign(taskId, mergeSalt, mergeTime), "v3"
        ).isSuccess
    }

    /**
     * True when the task's progress reports the given status.
     */
    suspend fun checkStatus(taskId: String?, status: Int): Boolean {
        if (taskId == null) return false
        return fetchStatusCode(taskId) == status
    }

    /**
     * The task's progress status; a reply without one gives the reply's code.
     */
    suspend fun fetchStatusCode(taskId: String): Int {
        val salt = UUID.randomUUID().toString()
        val curtime = curtime()
        val result = DebugFlags.transcribeApi.getProgress(
            taskId, ConnectionReporter.appId, salt, curtime, sign(taskId, salt, curtime), "v3"
        )
        // Takes the first entry's status; when data is null or empty, the reply's code is returned
        // in its place.
        return result.data?.firstOrNull()?.status ?: result.code
    }

    /**
     * The task's sentences, or null when the server has none.
     */
    suspend fun fetchResults(taskId: String, serviceProvider: Int): List<TransResult>? {
        val salt = UUID.randomUUID().toString()
        val curtime = curtime()
        val result = DebugFlags.transcribeApi.getResult(
            taskId, ConnectionReporter.appId, salt, curtime, sign(taskId, salt, curtime), "v3"
        )
        return if (result.isSuccess) result.data else null
    }

    /**
     * The record's event value, type#minutes#MB.
     */
    fun buildParams(record: AudioRecord2): String = AudioReport.key(record)

    /**
     * Seconds, not milliseconds: a synced time of 5,250 ms gives 5.
     */
    private fun curtime(): Long = GuidePreferences.currentSyncedTime() / 1000

    /**
     * SHA-256 hex of appKey, the shortened q, salt, curtime and the secret; q longer than 20
     * characters is shortened to its first 10, its length and its last 10.
     */
    private fun sign(q: String, salt: String, curtime: Long): String {
        // Example: a 25-character q becomes its first 10 characters, the digits 25 and its last
        // 10, a 22-character string; a q of 20 or fewer characters is used whole.
        val input = if (q.length <= 20) q else q.substring(0, 10) + q.length + q.substring(q.length - 10)
        return (ConnectionReporter.appId + input + salt + curtime + ConnectionReporter.appSecret).encodeUtf8().sha256().hex()
    }
}
