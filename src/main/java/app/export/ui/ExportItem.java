/*
 * Describes one row of the export list and holds the two fixed row lists, which the static block
 * builds once. A row is a section header with a title only, a SWITCH toggle, or an OPTION that
 * pairs a source with a format and an icon. allItems covers the summary, transcript and audio
 * sections, and transcriptItems is the same sequence without the summary section. equals, hashCode
 * and toString use all five fields, so rows whose fields match are interchangeable as list
 * entries.
 */
package app.export.ui;

import kotlin.collections.ArraysKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.cydetro.record.R;

public final class ExportItem
{
    public static final ExportItemCompanion Companion;
    public static final List allItems;
    public static final List transcriptItems;
    /**
     * String resource shown as the row's label; it is 0 when the row is built through the
     * all-defaults constructor.
     */
    public final int titleResId;
    /**
     * Nullable: null for section headers, 0 for the two switch rows, and a drawable id for
     * options.
     */
    public final Integer iconResId;
    /**
     * source and format are set only on OPTION rows; headers leave them null, and also leave type
     * null.
     */
    public final ExportSource source;
    public final ExportFormat format;
    public final ExportType type;

    static
    {
        Companion = new ExportItemCompanion(null);

        // String, Icon, ExportSource ExportFormat ExportType
        ExportItem itemTitle = new ExportItem(R.string.export_summary_header, null, null, null, null);
        ExportItem itemSummaryPdf = new ExportItem(R.string.export_pdf, R.drawable.ic_export_pdf, ExportSource.SUMMARY, ExportFormat.PDF, ExportType.OPTION);
        ExportItem itemSummaryTxt = new ExportItem(R.string.export_txt, R.drawable.ic_export_txt, ExportSource.SUMMARY, ExportFormat.TXT, ExportType.OPTION);
        ExportItem itemSummaryDoc = new ExportItem(R.string.export_word, R.drawable.ic_export_doc, ExportSource.SUMMARY, ExportFormat.DOC, ExportType.OPTION);
        ExportItem itemTrsTitle = new ExportItem(R.string.export_transcript_header, null, null, null, null);
        // Switch rows carry icon 0 rather than null and have no source or format, so equals tells
        // them apart from headers by icon and type.
        ExportItem itemOptionOne = new ExportItem(R.string.export_merge_paragraphs, 0, null, null, ExportType.SWITCH);
        ExportItem itemOptionTwo = new ExportItem(R.string.export_hide_timestamps, 0, null, null, ExportType.SWITCH);
        ExportItem itemTransPdf = new ExportItem(R.string.export_pdf, R.drawable.ic_export_pdf, ExportSource.TRANSCRIPT, ExportFormat.PDF, ExportType.OPTION);
        ExportItem itemTransTxt = new ExportItem(R.string.export_txt, R.drawable.ic_export_txt, ExportSource.TRANSCRIPT, ExportFormat.TXT, ExportType.OPTION);
        ExportItem itemTransDoc = new ExportItem(R.string.export_word, R.drawable.ic_export_doc, ExportSource.TRANSCRIPT, ExportFormat.DOC, ExportType.OPTION);
        ExportItem itemTransSrt = new ExportItem(R.string.export_srt, R.drawable.ic_export_srt, ExportSource.TRANSCRIPT, ExportFormat.SRT, ExportType.OPTION);
        ExportItem itemTransCut = new ExportItem(R.string.export_audio_header, null, null, null, null);
        // The audio row is tagged TRANSCRIPT, which keeps it inside the transcript-only list
        // below.
        ExportItem itemAudio = new ExportItem(R.string.export_format_txt, R.drawable.ic_export_audio, ExportSource.TRANSCRIPT, ExportFormat.AUDIO, ExportType.OPTION);
        // Holds 13 rows in display order: the summary header with PDF, TXT and Word; the
        // transcript header, two switches, then PDF, TXT, Word and SRT; and the audio header with
        // the audio row.
        allItems = ArraysKt.asList(new ExportItem[] {
                itemTitle,
                itemSummaryPdf,
                itemSummaryTxt,
                itemSummaryDoc,
                itemTrsTitle,
                itemOptionOne,
                itemOptionTwo,
                itemTransPdf,
                itemTransTxt,
                itemTransDoc,
                itemTransSrt,
                itemTransCut,
                itemAudio
          });
        // Reuses the row objects of allItems from the transcript header onward (9 rows), so
        // entries are identical across the two lists.
        transcriptItems = ArraysKt.asList(new ExportItem[] {
                itemTrsTitle,
                itemOptionOne,
                itemOptionTwo,
                itemTransPdf,
                itemTransTxt,
                itemTransDoc,
                itemTransSrt,
                itemTransCut,
                itemAudio
          });
    }

    public ExportItem()
    {
        // 31 sets all five mask bits (1+2+4+8+16), so every field takes its default: titleResId
        // becomes 0 and the other four fields become null.
        this(0, null, null, null, null, 31, null);
    }

    public ExportItem(int titleResId, Integer iconResId, ExportSource source, ExportFormat format, ExportType type)
    {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.source = source;
        this.format = format;
        this.type = type;
    }

    // Each set bit of i2 replaces the matching argument with its default
    public ExportItem(int i, Integer num, ExportSource exportSource, ExportFormat exportFormat, ExportType exportType, int i2, DefaultConstructorMarker constructorMarker)
    {
        // For example, mask 2 with num 5 gives iconResId null and keeps every other argument as
        // passed.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : num, (i2 & 4) != 0 ? null : exportSource, (i2 & 8) != 0 ? null : exportFormat, (i2 & 16) != 0 ? null : exportType);
    }

    public final boolean equals(Object obj)
    {
        if(this == obj) return true;
        if(!(obj instanceof ExportItem)) return false;
        ExportItem itemEqual = (ExportItem)obj;
        if(titleResId != itemEqual.titleResId) return false;
        // areEqual is null-safe, so two null icons match, while null against 0 does not.
        if(!Intrinsics.areEqual(iconResId, itemEqual.iconResId)) return false;
        // Enum fields compare by identity, and null equals only null.
        if(source != itemEqual.source) return false;
        if(format != itemEqual.format) return false;
        return type == itemEqual.type;
    }

    public final int hashCode()
    {
        int iIntValue = Integer.hashCode(titleResId);
        Integer num = iconResId;
        // A null field adds 0 to this 31-multiplier fold, so a header row hashes to titleResId
        // times 31^4, with int overflow.
        int iHashCode = ((iIntValue * 31) + (num == null ? 0 : num.hashCode())) * 31;
        ExportSource source = this.source;
        int iHashCode2 = (iHashCode + (source == null ? 0 : source.hashCode())) * 31;
        ExportFormat format = this.format;
        int iHashCode3 = (iHashCode2 + (format == null ? 0 : format.hashCode())) * 31;
        ExportType type = this.type;
        return iHashCode3 + (type != null ? type.hashCode() : 0);
    }

    public final String toString()
    {
        return "ExportItem(titleResId=" + titleResId + ", iconResId=" + iconResId + ", source=" + source + ", format=" + format + ", type=" + type + ")";
    }
}
