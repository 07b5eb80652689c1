/*
 * Sends the multipart summarize request to the summarize API; the optional templateId part is
 * passed through as null when no template is chosen.
 */
package app.recordtask

import app.network.DebugFlags
import okhttp3.MultipartBody

internal object TranslateRequestTask {

    suspend fun run(
        imei: MultipartBody.Part,
        keyfrom: MultipartBody.Part,
        text: MultipartBody.Part,
        language: MultipartBody.Part,
        mode: MultipartBody.Part,
        summaryLength: MultipartBody.Part,
        templateId: MultipartBody.Part?,
        retry: MultipartBody.Part
    ) = DebugFlags.summarizeApi.processSummarize(imei, keyfrom, text, language, mode, summaryLength, templateId, retry)

}
