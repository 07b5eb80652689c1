package com.cydetro.record.audio.viewmodel

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioServiceBinder
import app.galnodex.AudioRecord2
import app.galnodex.AudioRepository
import app.galnodex.IndexedSegmentFormatter
import app.galnodex.PrimaryTextMapper
import app.galnodex.SecondaryTextMapper
import app.galnodex.SegmentTextFormatter
import app.export.ui.ExportFormat
import app.export.ui.ExportOption
import app.export.ui.ExportSource
import app.recordtask.FetchSummaryTask
import app.recordtask.SubmitTranslationTask
import app.ui.summary.SummaryDetailLevel
import app.ui.summary.SummarizeProcess
import app.ui.summary.SummarizeTemplate
import app.util.PayResult
import app.room.coroutines.CurrentRecordStore
import app.serialization.SummarySerializer
import com.cydetro.record.utils.TextStyle
import com.cydetro.record.utils.DocxWriterCoroutine
import com.cydetro.record.utils.RenderHtmlToFileCoroutine
import com.cydetro.record.utils.TextFileWriter
import com.cydetro.record.utils.convertMarkdown
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the recording screen state as LiveData fields and turns the selected record into export
 * files and summaries through the repository and task classes.
 */
class MainViewModel @Keep constructor(private val repository: AudioRepository) : ViewModel() {

    lateinit var audioServiceBinder: AudioServiceBinder

    val mainLiveData = MutableLiveData<AudioRecord2?>()
    /**
     * This is the same LiveData object as mainLiveData, so a value set through either name is seen
     * through both.
     */
    val currentRecordLiveData = mainLiveData
    val stateLiveData = MutableLiveData<AudioState>()
    val pendingLiveData = MutableLiveData(false)
    val recordLiveData = MutableLiveData<AudioRecord2?>()
    val overlayLiveData = MutableLiveData<TextStyle?>()

    val progressFlagLiveData = MutableLiveData<ProgressFlag?>()
    val reviewLiveData = MutableLiveData<Reviewed?>()

    val selectedItemLiveData = MutableLiveData<SummarizeTemplate?>()
    // Summary length
    var summaryLength: SummaryDetailLevel = SummaryDetailLevel.VERY_CONCISE

    val enabledLiveData = MutableLiveData(true)
    val wordLevelLiveData = MutableLiveData(false)

    val exportOptionsLiveData = MutableLiveData<ExportOption?>()

    val timestampsLiveData = MutableLiveData(false)
    val speakerLabelsLiveData = MutableLiveData(false)

    val progressLiveData = MutableLiveData(0)

    val summaryLiveData = MutableLiveData<SummarizeProcess?>()
    private val serializer = SummarySerializer()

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

    private fun saveSummary(text: SummarizeProcess?) {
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

    private suspend fun fetchResult(fullPath: String, b: Boolean): Any? {
        return coroutineScope {
            SubmitTranslationTask(fullPath, b, null)
        }.data()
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
                val baseName = "${record.audioTitle}_transcript"

                // An unset value counts as false.
                val showTimestamps = timestampsLiveData.value == true
                val showSpeakerLabels = speakerLabelsLiveData.value == true

                // Build plain text from the transcript lines
                val plainContent = if (showSpeakerLabels) {
                    val primary = record.lines?.joinToString(
                        " ",
                        transform = PrimaryTextMapper
                    ) ?: ""

                    val secondary = record.lines?.joinToString(
                        "",
                        transform = SecondaryTextMapper
                    ) ?: ""

                    // Primary texts are joined with spaces and secondary texts with no separator;
                    // the secondary block follows a blank line only when it is non-empty.
                    if (secondary.isNotEmpty()) "$primary\n\n$secondary" else primary
                } else {
                    record.lines?.joinToString(
                        "\n\n",
                        transform = SegmentTextFormatter(showTimestamps, record)
                    ) ?: ""
                }

                val dirForWrite = dir

                when (option.format) {
                    ExportFormat.TXT -> {
                        val writer = TextFileWriter(
                            dir = dirForWrite,
                            fileName = "$baseName.txt",
                            content = plainContent
                        )
                        val f = withContext(Dispatchers.IO) { writer.write() }
                        f
                    }

                    ExportFormat.DOCX -> {
                        val writer = DocxWriterCoroutine(
                            dir = dirForWrite,
                            fileName = baseName,
                            content = plainContent
                        )
                        val f = withContext(Dispatchers.IO) { writer.write() }
                        f
                    }

                    ExportFormat.HTML -> {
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
                        val srtContent = record.lines
                            ?.mapIndexed { index, line -> Pair(index, line) }
                            ?.joinToString("\n\n", transform = IndexedSegmentFormatter)
                            ?: ""
                        val writer = TextFileWriter(
                            dir = dirForWrite,
                            fileName = "$baseName.srt",
                            content = srtContent
                        )
                        val f = withContext(Dispatchers.IO) { writer.write() }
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
                val content = withContext(Dispatchers.IO) { summary.markdown }
                    ?: return null

                // The template name selects how convertMarkdown shapes the output for both text
                // and HTML.
                val template = summaryLiveData.value?.templateName

                val baseName = "${record.audioTitle}_summary"

                val dirForWrite = dir

                when (option.format) {
                    ExportFormat.TXT -> {
                        val writer = TextFileWriter(
                            dir = dirForWrite,
                            fileName = "$baseName.txt",
                            content = convertMarkdown(content, TextStyle.TEXT, template)
                        )
                        withContext(Dispatchers.IO) { writer.write() }
                    }

                    ExportFormat.DOCX -> {
                        val writer = DocxWriterCoroutine(
                            dir = dirForWrite,
                            fileName = baseName,
                            content = convertMarkdown(content, TextStyle.TEXT, template)
                        )
                        withContext(Dispatchers.IO) { writer.write() }
                    }

                    ExportFormat.HTML -> {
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

    fun getLanguage(): String? {
        // Prefers the translation language, then the original language, and falls back to "en", so
        // the result is never null in practice.
        return recordLiveData.value?.transLanguage ?: recordLiveData.value?.language ?: "en"
    }

    fun generateSummary(payResult: PayResult) {
        // Nothing is launched when no record is selected.
        val record = recordLiveData.value ?: return

        val template = selectedItemLiveData.value?.name

        // The launched job is kept in exportJob, replacing any earlier reference; it is tied to
        // viewModelScope and ends when the ViewModel is cleared.
        exportJob = viewModelScope.launch {
            FetchSummaryTask(record, template, payResult, null)
        }
    }

}
