/*
 * Holds one audio recording's data and works out display values from it: the file size, a short
 * keyword line, the first request id and a localized update time. NOT_FOUND and INVALID are
 * sentinel records that differ from real ones only by a negative audioId (-1 and -2). getSizeInMb
 * reads the file length only on its first call and caches the result in sizeInMb, where -1 means
 * not yet computed.
 */
package app.galnodex;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.language.LanguageManager;
import app.prefs.OnePennyFlag;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import com.cydetro.record.R;

public final class AudioRecord2 {
    public static final Companion companion = new Companion(null);
    /**
     * Sentinel record with audioId -1; every other field keeps its default.
     */
    public static final AudioRecord2 NOT_FOUND;
    /**
     * Sentinel record with audioId -2.
     */
    public static final AudioRecord2 INVALID;
    public long audioId;
    public List requestIds;
    public String language;
    public String transLanguage;
    public String audioPath;
    public File audioFile;
    public String audioType;
    public long audioDuration;
    public List marks;
    public int audioStatus;
    public List sentences;
    public List segments;
    public List keywords;
    public String summaryLanguage;
    public String scene;
    public boolean renamed;
    public String summary;
    public int retryCount;
    public String title;
    public Integer sourceType = 0;
    /**
     * -1 means the size has not been computed yet; any other value is returned as it is.
     */
    public float sizeInMb = -1.0f;
    public Long createTime = System.currentTimeMillis();
    public Long updateTime = System.currentTimeMillis();
    /**
     * Summary state shown on the play page; 1 puts the over-use mask over it for non-VIP users.
     * Not stored in the database.
     */
    public int summaryState;

    static {
        AudioRecord2 audioRecord22 = new AudioRecord2();
        audioRecord22.audioId = -1L;
        NOT_FOUND = audioRecord22;
        AudioRecord2 audioRecord23 = new AudioRecord2();
        audioRecord23.audioId = -2L;
        INVALID = audioRecord23;
    }

    // Size of the audio file in MB, computed once and cached
    public final float getSizeInMb() {
        float sizeInMb = this.sizeInMb;
        // Example: a 2,097,152-byte file gives 2,097,152 / 1,048,576 = 2.0. With no file the
        // result is 0, and that 0 is cached, so setting audioFile later does not trigger a new
        // read.
        if (sizeInMb == -1.0f) {
            File audioFile = this.audioFile;
            sizeInMb = (audioFile != null ? audioFile.length() : 0L) / 1048576.0f;
            this.sizeInMb = sizeInMb;
        }
        return sizeInMb;
    }

    public final String getKeywordsText() {
        Collection keywords = this.keywords;
        String joinToString = "";
        // Keywords take priority. Only when there are none are the first three sentences joined
        // instead. A limit of -1 means the "..." truncation marker is never added. If both lists
        // are null or empty, the result is the empty string.
        if (keywords != null && !keywords.isEmpty()) {
            List keywords2 = this.keywords;
            if (keywords2 != null) {
                joinToString = CollectionsKt.joinToString(keywords2, ", ", "", "", -1, "...", null);
            }
        } else {
            List sentences = this.sentences;
            if (sentences != null) {
                List list = CollectionsKt.take(sentences, 3);
                if (list != null) {
                    joinToString = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
                }
            }
        }
        return joinToString;
    }

    public final String getFirstRequestId() {
        List list = this.requestIds;
        // Null when requestIds is null or empty.
        return list != null ? (String) CollectionsKt.getOrNull(list, 0)
 : null;
    }

    public final String formatUpdateTime(Context context) {
        Locale locale;
        Intrinsics.checkNotNullParameter(context, "context");
        LanguageManager.INSTANCE.getClass();
        String string = context.getString(R.string.default_display_language);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…default_display_language)");
        // Reads the stored interface language, falling back to the app's default display language
        // resource.
        String string2 = OnePennyFlag.getString("interface_language", string);
        // The single-argument Locale constructor treats its argument as a bare language code and
        // would not split "zh-CN" into language and region, so the two Chinese variants map
        // explicitly to CHINA and TAIWAN.
        if (Intrinsics.areEqual(string2, "zh-CN")) {
            locale = Locale.CHINA;
            Intrinsics.checkNotNullExpressionValue(locale, "CHINA");
        } else if (Intrinsics.areEqual(string2, "zh-TW")) {
            locale = Locale.TAIWAN;
            Intrinsics.checkNotNullExpressionValue(locale, "TAIWAN");
        } else {
            locale = new Locale(string2);
        }
        // The pattern gives the weekday, month/day and 24-hour time, for example "Mon, 3/7 14:05"
        // in an English locale. updateTime is formatted as epoch milliseconds.
        String format = new SimpleDateFormat("E, M/d HH:mm", locale).format(this.updateTime);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\n      …     ).format(updateTime)");
        return format;
    }
}
