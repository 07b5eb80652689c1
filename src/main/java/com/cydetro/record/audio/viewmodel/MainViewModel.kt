package com.cydetro.record.audio.viewmodel

import android.content.Context
import com.cydetro.record.R
import com.cydetro.record.home.MainActivity
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioHolder
import app.audio.AudioServiceBinder
import app.language.Language
import audio.limit.TimerState
import app.galnodex.AudioRecord2
import app.galnodex.AudioRepository
import app.galnodex.IndexedSegmentFormatter
import app.galnodex.PrimaryTextMapper
import app.galnodex.SecondaryTextMapper
import app.galnodex.SegmentTextFormatter
import app.export.ui.ExportFormat
import app.export.ui.ExportItem
import app.export.ui.ExportSource
import app.recordtask.FetchSummaryTask
import app.recordtask.PendingTaskContinuation
import app.recordtask.pollResultTask
import app.recordtask.SubmitTranslationTask
import app.ui.summary.SummaryDetailLevel
import app.ui.summary.SummarizeProcess
import app.ui.summary.SummarizeTemplate
import app.ui.summary.ScenarioSummaryLoader
import app.room.coroutines.CurrentRecordStore
import app.serialization.SummarySerializer
import com.cydetro.record.utils.TextStyle
import com.cydetro.record.utils.DocxWriterCoroutine
import com.cydetro.record.utils.RenderHtmlToFileCoroutine
import com.cydetro.record.utils.TextFileWriter
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.utils.convertMarkdown
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the recording screen state as LiveData fields and turns the selected record into export
 * files and summaries through the repository and task classes.
 */
class MainViewModel @Keep constructor(val repository: AudioRepository) : ViewModel() {

    /**
     * The bound recording service, or null before it connects.
     */
    @JvmField
    var binder: AudioServiceBinder? = null

    /**
     * The audio language chosen for recordings; MainActivity writes every change to preferences.
     */
    @JvmField
    val audioLanguageLiveData = MutableLiveData<Language?>()

    /**
     * Messages to show as a toast on the activity.
     */
    @JvmField
    val messageLiveData = MutableLiveData<String?>()

    /**
     * True asks the home page to expand its bottom menu.
     */
    @JvmField
    val recordVisibility = MutableLiveData<Boolean>()

    /**
     * Number of records, shown on the recording function bar.
     */
    val recordCount = MutableLiveData(0)

    /**
     * Whether the live translation is shown while recording.
     */
    val showTranslation = MutableLiveData(false)

    /**
     * Target language of the live translation.
     */
    val translateLanguage = MutableLiveData<Any?>()

    /**
     * The current recording's elapsed time, formatted as a clock.
     */
    val recordDuration: String
        get() = ViewUtilsKt.formatClock((AudioHolder.statusLive.value as TimerState?)?.seconds ?: 0)

    @JvmField
    val mainLiveData = MutableLiveData<AudioRecord2?>()
    /**
     * This is the same LiveData object as mainLiveData, so a value set through either name is seen
     * through both.
     */
    val currentRecordLiveData = mainLiveData
    @JvmField
    val stateLiveData = MutableLiveData<AudioRecord2?>()
    /**
     * The record being recorded; the home banner shows while it is not null.
     */
    val stateFlow = stateLiveData
    @JvmField
    val pendingLiveData = MutableLiveData(false)

    /**
     * Set when the user refuses the recording permission and the recording page is left.
     */
    @JvmField
    val exitRequest = MutableLiveData<Boolean?>()
    @JvmField
    val recordLiveData = MutableLiveData<AudioRecord2?>()
    /** Java callers read recordLiveData through this getter as well as through the field. */
    fun getRecordLiveData(): MutableLiveData<AudioRecord2?> = recordLiveData
    /**
     * The audio language under the name the audio language screen and the recording page read:
     * the same LiveData as audioLanguageLiveData, which MainActivity seeds from the stored choice.
     */
    val overlayLiveData: MutableLiveData<Language?> = audioLanguageLiveData

    val progressFlagLiveData = MutableLiveData<ProgressFlag?>()
    val reviewLiveData = MutableLiveData<List<SummarizeTemplate>?>()

    val selectedItemLiveData = MutableLiveData<SummarizeTemplate?>()
    // Summary length
    var summaryLength: SummaryDetailLevel = SummaryDetailLevel.VERY_CONCISE

    val enabledLiveData = MutableLiveData(true)
    @JvmField
    val wordLevelLiveData = MutableLiveData(false)

    val exportOptionsLiveData = MutableLiveData<ExportItem?>()

    val hideTimestampsLiveData = MutableLiveData(false)
    val mergeParagraphsLiveData = MutableLiveData(false)

    val progressLiveData = MutableLiveData(0)

    @JvmField
    val summaryLiveData = MutableLiveData<SummarizeProcess?>()

    /**
     * Id of the interface language last chosen in the language list; set by
     * InterfaceLanguageSelectedHandler.
     */
    val selectedLanguageId = MutableLiveData<String?>()

    /**
     * The recording notification, cancelled when the recording page ends a recording; null while
     * none is posted.
     */
    @JvmField
    var notification: app.audio.RecordNotification? = null
    @JvmField
    val serializer = SummarySerializer()

    init {
        // Get current record from custom singleton
        val currentRecord = CurrentRecordStore.instance.getCurrentRecord()
        if (currentRecord != null) {
            // Only a non-null stored record is posted; otherwise the LiveData stays unset rather
            // than holding null.
            currentRecordLiveData.value = currentRecord
        }
    }

    var exportJob: Job? = null

    fun saveSummary(text: SummarizeProcess?) {
        // A null summary is ignored and nothing is stored.
        if (text == null) return
        val serializer = SummarySerializer()

        val aud = recordLiveData.value
        // Without a selected record the serialized summary is not persisted.
        aud?.apply {
            summary = serializer.serialize(text)
            repository.update(this)
        }
    }

    suspend fun fetchResult(fullPath: String?, b: Boolean): SummarizeProcess? {
        return coroutineScope {
            FetchSummaryTask.fetchSummary(fullPath, b)
        }.data
    }

    /**
     * Writes the chosen export into the cache directory and returns the file, or null when no
     * option or record is selected, the source is null, or the format is not handled for that
     * source.
     */
    suspend fun exportFile(context: Context): File? {
        val option = exportOptionsLiveData.value ?: return null
        val record = recordLiveData.value ?: return null

        val dir = context.cacheDir

        return when (option.source) {

            ExportSource.TRANSCRIPT -> {

                // For example, a title of "Meeting" gives "Meeting_transcript", so a TXT export
                // becomes "Meeting_transcript.txt"; DOCX and HTML writers get the name without an
                // extension.
                val baseName = "${record.title}_transcript"

                // An unset value counts as false.
                val hideTimestamps = hideTimestampsLiveData.value == true
                val mergeParagraphs = mergeParagraphsLiveData.value == true

                // Build plain text from the transcript lines
                val plainContent = if (mergeParagraphs) {
                    val primary = record.segments?.joinToString(
                        " ",
                        transform = PrimaryTextMapper.INSTANCE as (Any?) -> CharSequence
                    ) ?: ""

                    val secondary = record.segments?.joinToString(
                        "",
                        transform = SecondaryTextMapper.INSTANCE as (Any?) -> CharSequence
                    ) ?: ""

                    // Primary texts are joined with spaces and secondary texts with no separator;
                    // the secondary block follows a blank line only when it is non-empty.
                    if (secondary.isNotEmpty()) "$primary\n\n$secondary" else primary
                } else {
                    record.segments?.joinToString(
                        "\n\n",
                        transform = SegmentTextFormatter(hideTimestamps, record) as (Any?) -> CharSequence
                    ) ?: ""
                }

                val dirForWrite = dir

                when (option.format) {
                    ExportFormat.TXT -> {
                        val writer = TextFileWriter(
                            dirForWrite,
                            "$baseName.txt",
                            plainContent,
                            null
                        )
                        val f = withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> File?)
                        f
                    }

                    ExportFormat.DOC -> {
                        val writer = DocxWriterCoroutine(
                            dirForWrite,
                            baseName,
                            plainContent,
                            null
                        )
                        val f = withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> File?)
                        f
                    }

                    ExportFormat.PDF -> {
                        val writer = RenderHtmlToFileCoroutine(
                            context = context,
                            dir = dirForWrite,
                            fileName = baseName,
                            html = plainContent
                        )
                        // HTML rendering runs on the main dispatcher, while the other writers run
                        // on IO.
                        val f = withContext(Dispatchers.Main) { writer.render() }
                        f
                    }

                    ExportFormat.SRT -> {
                        // Each line is numbered by its position before formatting
                        val srtContent = record.segments
                            ?.mapIndexed { index, line -> Pair(index, line) }
                            ?.joinToString("\n\n", transform = IndexedSegmentFormatter.INSTANCE as (Pair<Int, Any?>) -> CharSequence)
                            ?: ""
                        val writer = TextFileWriter(
                            dirForWrite,
                            "$baseName.srt",
                            srtContent,
                            null
                        )
                        val f = withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> File?)
                        f
                    }

                    ExportFormat.AUDIO -> {
                        // Returns a File for the existing recording path without writing anything;
                        // null when the record has no audio path.
                        record.audioPath?.let { File(it) }
                    }

                    else -> null
                }
            }

            ExportSource.SUMMARY -> {

                val summary = summaryLiveData.value ?: return null
                // A summary without markdown produces no file, and the method returns null.
                val content = withContext(Dispatchers.IO, ScenarioSummaryLoader(summary, null) as suspend CoroutineScope.() -> String?)
                    ?: return null

                // The template name selects how convertMarkdown shapes the output for both text
                // and HTML.
                val template = selectedItemLiveData.value?.templateName

                val baseName = "${record.title}_summary"

                val dirForWrite = dir

                when (option.format) {
                    ExportFormat.TXT -> {
                        val writer = TextFileWriter(
                            dirForWrite,
                            "$baseName.txt",
                            convertMarkdown(content, TextStyle.TEXT, template),
                            null
                        )
                        withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> File?)
                    }

                    ExportFormat.DOC -> {
                        val writer = DocxWriterCoroutine(
                            dirForWrite,
                            baseName,
                            convertMarkdown(content, TextStyle.TEXT, template),
                            null
                        )
                        withContext(Dispatchers.IO, writer as suspend CoroutineScope.() -> File?)
                    }

                    ExportFormat.PDF -> {
                        val writer = RenderHtmlToFileCoroutine(
                            context = context,
                            dir = dirForWrite,
                            fileName = baseName,
                            html = convertMarkdown(content, TextStyle.HTML, template)
                        )
                        // Same as the transcript branch, HTML is rendered on the main dispatcher.
                        withContext(Dispatchers.Main) { writer.render() }
                    }

                    else -> null
                }
            }

            // A null export source yields no file.
            null -> null
        }
    }

    /**
     * Shows the recording page again, as the home banner's tap does; the page class is named by
     * the record_layout string and its cached instance is reused.
     */
    fun openRecording(context: Context) {
        val activity = context as? MainActivity ?: return
        MainActivity.`showView$default`(activity, Class.forName(activity.getString(R.string.record_layout)), null, 6)
    }

    fun getLanguage(): String? {
        // Prefers the translation language, then the original language, and falls back to "en", so
        // the result is never null in practice.
        return recordLiveData.value?.transLanguage ?: recordLiveData.value?.language ?: "en"
    }

    fun generateSummary(payResult: String?) {
        // Nothing is launched when no record is selected.
        val record = recordLiveData.value ?: return

        val template = selectedItemLiveData.value?.templateId

        // The launched job is kept in exportJob, replacing any earlier reference; it is tied to
        // viewModelScope and ends when the ViewModel is cleared.
        exportJob = viewModelScope.launch {
            submitSummary(this, record, template, null)
        }
    }

    /**
     * Playback position of the play page; the transcript and summary lists rebind on every change.
     */
    val playProgress = MutableLiveData<Int>()

    /**
     * The record the play page shows: the selected record (recordLiveData) as loadData reads it
     * from the repository; null while it loads.
     */
    val currentRecording = MutableLiveData<AudioRecord2?>()

    /**
     * The running loadData job; the play page cancels it when it is left.
     */
    var loadJob: Job? = null

    /**
     * Reads the selected record from the repository on IO and shows it as currentRecording. Without
     * a selection nothing is loaded; a record that is no longer stored leaves it null.
     */
    fun loadData() {
        val selected = recordLiveData.value ?: return
        loadJob = viewModelScope.launch {
            currentRecording.value = withContext(Dispatchers.IO) { repository.findById(selected.audioId) }
        }
        // Another record's summary is no longer shown or polled; this record's saved summary is
        // shown again, and one still generating is polled on.
        exportJob?.cancel()
        summaryLiveData.value = null
        exportJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (PendingTaskContinuation(this@MainViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
            summaryLiveData.value?.takeIf { it.isGenerating }?.let { pollResultTask(this, this@MainViewModel, it.processId) }
        }
    }

    /**
     * Starts the summary of the selected record, from the first row of the summary sheet.
     */
    fun toSummary() {
        generateSummary(null)
    }

    /**
     * Starts the summary of the selected record as generateSummary does, and hands [callback] the
     * process the server answers before summaryLiveData shows it (the summary header's VIP tap
     * shows its estimated time). Nothing is launched when no record is selected.
     */
    fun summarize(callback: Function1<SummarizeProcess?, Unit>) {
        val record = recordLiveData.value ?: return
        val template = selectedItemLiveData.value?.templateId
        exportJob = viewModelScope.launch {
            submitSummary(this, record, template, callback)
        }
    }

    /**
     * Submits the record's sentences for a summary and, while the server is still generating it,
     * polls its status until it succeeds or fails (pollResultTask then ends the launched job).
     */
    private suspend fun submitSummary(scope: CoroutineScope, record: AudioRecord2, template: String?, callback: Function1<SummarizeProcess?, Unit>?) {
        var process: SummarizeProcess? = null
        SubmitTranslationTask(this, record, template) { process = it; callback?.invoke(it) }.run()
        process?.takeIf { it.isGenerating }?.let { pollResultTask(scope, this, it.processId) }
    }

}
