/*
 * Builds and sends a scenario summarize request for one record, then reports the outcome to a
 * callback and to MainViewModel. Sentences are converted into TransResult items and sent as JSON,
 * alongside device, app, language, length, template and retry fields. Once the call returns,
 * selectedItemLiveData is cleared and summaryLiveData receives either the response or a failure
 * placeholder.
 */
package app.recordtask

import app.galnodex.AudioRecord2
import app.galnodex.SentenceEntity
import app.galnodex.TransResultWrapper
import app.tasks.DeviceInfo
import app.ui.summary.SummarizeProcess
import app.view.ViewClickBinder
import com.google.gson.Gson
import com.cydetro.record.audio.dao.TransResult
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.BuildVariant
import com.cydetro.record.utils.ViewUtilsKt
import okhttp3.MultipartBody

internal class SubmitTranslationTask(
    private val model: MainViewModel,
    private val item: AudioRecord2,
    private val templateId: String?,
    private val callback: Function1<SummarizeProcess?, Unit>?
) {
    suspend fun run() {
        val summaryResult = model.summaryLiveData.value
        // The retry field is true only when summaryLiveData already holds a result with summary
        // text.
        val hasSummary = summaryResult != null && summaryResult.hasSummaryText()
        val imeiPart = MultipartBody.Part.createFormData("imei", DeviceInfo.getImei())
        val keyfromPart = MultipartBody.Part.createFormData("keyfrom", BuildVariant.appId)
        val gson = Gson()
        val sentences = item.segments
        // A null segment list yields an empty list, so the text field is still sent as JSON with
        // no items.
        val items = if (sentences != null) ArrayList<TransResult>(sentences.size) else ArrayList<TransResult>()
        if (sentences != null) {
            val iterator = sentences.iterator()
            while (iterator.hasNext()) {
                val sentence = iterator.next() as SentenceEntity
                val transResult = TransResult().apply {
                    setSentence(sentence.sentence)
                    setTranslate(sentence.translate)
                    // Each item carries a single timestamp pair taken from the sentence's begin
                    // and end.
                    setWord_timestamps(mutableListOf(sentence.begin))
                    setWord_timestamps_eds(mutableListOf(sentence.end))
                }
                items.add(transResult)
            }
        }
        val textPart = MultipartBody.Part.createFormData("text", gson.toJson(TransResultWrapper(items)))

        // Language falls back summaryLanguage, then transLanguage, then language, then "en".
        var language = item.summaryLanguage
        if (language == null) {
            language = item.transLanguage
        }
        if (language == null) {
            language = item.language
        }
        if (language == null) {
            language = "en"
        }
        // zh-CHS is sent as zh-CN; every other code, including the en default, goes unchanged.
        val languagePart = MultipartBody.Part.createFormData("targetLanguage", if (language == "zh-CHS") "zh-CN" else language)
        val modePart = MultipartBody.Part.createFormData("summarizerMode", "SCENARIO")
        val summaryLengthPart = MultipartBody.Part.createFormData("summaryLength", model.summaryLength.name)
        // Without a template id this part stays null and is passed as such to the request.
        val templatePartPart = if (templateId != null) MultipartBody.Part.createFormData("templateId", templateId) else null
        val retryPart = MultipartBody.Part.createFormData("retry", hasSummary.toString())

        val response = ViewClickBinder.safeApiCall {
            TranslateRequestTask.run(
                imeiPart,
                keyfromPart,
                textPart,
                languagePart,
                modePart,
                summaryLengthPart,
                templatePartPart,
                retryPart
            )
        }
        // The selected item is cleared before the response is inspected, on success and failure
        // alike.
        ViewUtilsKt.setIfChanged(model.selectedItemLiveData, null)

        val result = response.data
        // A response without a process id counts as a failed request.
        val processResult = result.takeIf { it?.processId != null } ?: SummarizeProcess("", null, "FAILURE", 0L, 0L, null, 56, null)

        callback?.invoke(processResult)

        // Saving happens only when hasSummaryText is true; the callback and summaryLiveData
        // receive the result either way.
        if (processResult.hasSummaryText()) {
            model.saveSummary(processResult)
        }
        ViewUtilsKt.setIfChanged(model.summaryLiveData, processResult)
    }
}
