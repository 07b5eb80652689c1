/*
 * Describes one summarization job that Gson reads: an id, a status string, creation and
 * estimated-completion timestamps, an optional target language and a map from destination key to
 * SummarizedDest. The status helpers sort the job into failed, generating or succeeded.
 * getEstimatedDurationMillis turns the two timestamps into a wait time. normalizeScenarioMarkdown
 * rewrites the "scenario" entry's text in place. parsedSummary is a mutable cache that
 * ScenarioSummaryLoader fills and hasSummaryText reads.
 */
package app.ui.summary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class SummarizeProcess {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    /**
     * Stays null until ScenarioSummaryLoader runs. While it is null, hasSummaryText falls back to
     * the raw "scenario" text.
     */
    public ScenarioSummarizedText parsedSummary;
    @SerializedName("processId")
    private final String processId;
    @SerializedName("summarizeDestMap")
    private final Map<String, SummarizedDest> destMap;
    @SerializedName("processStatus")
    private final String processStatus;
    @SerializedName("estimatedCompleteAt")
    private final long estimatedCompleteAt;
    @SerializedName("createdAt")
    private final long createdAt;
    @SerializedName("targetLanguage")
    private final String targetLanguage;

    /**
     * processId and processStatus must be non-null. destMap and targetLanguage may be null.
     */
    public SummarizeProcess(String processId, Map<String, SummarizedDest> destMap, String processStatus, long estimatedCompleteAt, long createdAt, String targetLanguage) {
        Intrinsics.checkNotNullParameter(processId, "processId");
        Intrinsics.checkNotNullParameter(processStatus, "processStatus");
        this.processId = processId;
        this.destMap = destMap;
        this.processStatus = processStatus;
        this.estimatedCompleteAt = estimatedCompleteAt;
        this.createdAt = createdAt;
        this.targetLanguage = targetLanguage;
    }

    // Replaces the parameters whose bits are set in the mask with their default values.
    public SummarizeProcess(String processId, Map destMap, String processStatus, long estimatedCompleteAt, long createdAt, String targetLanguage, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 8, 0x10 and 0x20 pick the fourth, fifth and sixth parameters. For example, mask
        // 0x18 zeroes both timestamps, so getEstimatedDurationMillis returns its 1000 floor.
        this(processId, destMap, processStatus, (defaultsMask & 8) != 0 ? 0L : estimatedCompleteAt, (defaultsMask & 0x10) != 0 ? 0L : createdAt, (defaultsMask & 0x20) != 0 ? null : targetLanguage);
    }

    // Rewrites the scenario markdown so that tables are set apart from the surrounding lines by single blank lines.
    public final void normalizeScenarioMarkdown() {
        Map<String, SummarizedDest> map = this.destMap;
        // Without a map or a "scenario" entry, the method changes nothing.
        if (map != null) {
            SummarizedDest scenarioDest = map.get("scenario");
            if (scenarioDest != null) {
                String summarizedText = scenarioDest.getSummarizedText();
                // Throws if the scenario entry's text is null.
                Intrinsics.checkNotNullParameter(summarizedText, "md");
                // Literal backslash-n pairs become real newlines first, then CRLF becomes LF, so
                // lineSequence splits on a single separator.
                List<String> lines = SequencesKt.toList(StringsKt.lineSequence(StringsKt.replace(StringsKt.replace(summarizedText, "\\n", "\n", false), "\r\n", "\n", false)));
                ArrayList arrayList = new ArrayList(lines.size());
                int index = 0;
                while (index < lines.size()) {
                    String line = lines.get(index);
                    boolean tableFollows = false;
                    // A bullet line, meaning one that starts with "- " or "* " after trimming, is
                    // kept as is. The lines after it, skipping blanks, are then checked for a
                    // table that follows.
                    if (StringsKt.startsWith(StringsKt.trim((CharSequence) line).toString(), "- ", false) || StringsKt.startsWith(StringsKt.trim((CharSequence) line).toString(), "* ", false)) {
                        arrayList.add(line);
                        index++;
                        int next = index;
                        while (next < lines.size() && StringsKt.isBlank(lines.get(next))) {
                            next++;
                        }
                        if (next < lines.size() && ViewUtilsKt.isTableRow(lines.get(next))) {
                            tableFollows = true;
                        }
                        // Worked example for input "- a", "", "| x |", "| y |", "b". The output is
                        // "- a", "", row x, row y, "", "b": one blank before the table, each row
                        // normalized, one blank after it, and "b" handled on the next pass.
                        // Without a table, index stays one past the bullet, so the following lines
                        // go through the loop normally.
                        if (tableFollows) {
                            // Adds a blank only when the output doesn't already end in one. This
                            // prevents doubled blank lines.
                            if (arrayList.isEmpty() || !StringsKt.isBlank((CharSequence) CollectionsKt.last(arrayList))) {
                                arrayList.add("");
                            }
                            // Blank lines between rows are dropped rather than kept, so the table
                            // becomes one continuous block.
                            while (next < lines.size() && (StringsKt.isBlank(lines.get(next)) || ViewUtilsKt.isTableRow(lines.get(next)))) {
                                if (!StringsKt.isBlank(lines.get(next))) {
                                    arrayList.add(ViewUtilsKt.normalizeTableRow(lines.get(next)));
                                }
                                next++;
                            }
                            if (!arrayList.isEmpty()) {
                                if (!StringsKt.isBlank((CharSequence) CollectionsKt.last(arrayList))) {
                                    arrayList.add("");
                                }
                            }
                            // Blank lines after the table are used up here, because one blank was
                            // already added after it.
                            while (next < lines.size() && StringsKt.isBlank(lines.get(next))) {
                                next++;
                            }
                            index = next;
                        }
                    } else if (ViewUtilsKt.isTableRow(line)) {
                        if (!(arrayList.isEmpty()) && !StringsKt.isBlank((CharSequence) CollectionsKt.last(arrayList))) {
                            arrayList.add("");
                        }
                        int end = index;
                        while (end < lines.size() && (StringsKt.isBlank(lines.get(end)) || ViewUtilsKt.isTableRow(lines.get(end)))) {
                            if (!StringsKt.isBlank(lines.get(end))) {
                                arrayList.add(ViewUtilsKt.normalizeTableRow(lines.get(end)));
                            }
                            end++;
                        }
                        if (!arrayList.isEmpty()) {
                            if (!StringsKt.isBlank((CharSequence) CollectionsKt.last(arrayList))) {
                                arrayList.add("");
                            }
                        }
                        while (end < lines.size() && StringsKt.isBlank(lines.get(end))) {
                            end++;
                        }
                        index = end;
                    } else {
                        // A run of blank lines collapses to a single blank. A blank at the very
                        // start is still kept as one empty line.
                        if (StringsKt.isBlank(line)) {
                            if (arrayList.isEmpty() || !StringsKt.isBlank((CharSequence) CollectionsKt.last(arrayList))) {
                                arrayList.add("");
                            }
                        } else {
                            arrayList.add(line);
                        }
                        index++;
                    }
                }
                // A limit of -1 means nothing is cut off. The joined text replaces the entry's
                // text in the shared SummarizedDest object.
                scenarioDest.setSummarizedText(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
            }
        }
    }

    public final String getProcessId() {
        return this.processId;
    }

    /**
     * Subtracts created from estimated, and raises anything under 1000 to 1000. For example, 5000
     * and 2000 give 3000. Zeros, or a completion time before the creation time, give 1000.
     */
    public final long getEstimatedDurationMillis() {
        long duration = this.estimatedCompleteAt - this.createdAt;
        if (duration < 1000) {
            return 1000L;
        }
        return duration;
    }

    public final Map getDestMap() {
        return this.destMap;
    }

    public final String getTargetLanguage() {
        return this.targetLanguage;
    }

    /**
     * Only a SUCCESS job can count as having text. A cached parsed summary takes priority even
     * when it is empty, so a parsed empty summary returns false and the raw map text is not
     * checked.
     */
    public final boolean hasSummaryText() {
        SummarizedDest summarizedDest;
        if (!isSucceeded()) {
            return false;
        }
        ScenarioSummarizedText scenarioSummarizedText = this.parsedSummary;
        if (scenarioSummarizedText != null) {
            return scenarioSummarizedText.getSummary().length() > 0;
        }
        Map<String, SummarizedDest> map = this.destMap;
        if (map == null || (summarizedDest = map.get("scenario")) == null) {
            return false;
        }
        String summarizedText = summarizedDest.getSummarizedText();
        return summarizedText != null && summarizedText.length() > 0;
    }

    public final boolean isFailed() {
        // The match is exact and case-sensitive. FAILURE and TIMEOUT both count as failed. Any
        // other status except GENERATING and SUCCESS is none of failed, generating or succeeded.
        return Intrinsics.areEqual("FAILURE", this.processStatus) || Intrinsics.areEqual("TIMEOUT", this.processStatus);
    }

    public final boolean isGenerating() {
        return Intrinsics.areEqual("GENERATING", this.processStatus);
    }

    public final boolean isSucceeded() {
        return Intrinsics.areEqual("SUCCESS", this.processStatus);
    }
}
