/*
 * One summarized output of a process: the owning process id, the text, a creation timestamp and
 * the destination key, read by Gson. The text is the only mutable field. normalizeScenarioMarkdown
 * rewrites it through setSummarizedText, and ScenarioSummaryLoader parses it as JSON.
 */
package app.ui.summary;

import app.util.DpConverter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SummarizedDest {
    @SerializedName("processId")
    private final String processId;
    @SerializedName("summarizedText")
    private String summarizedText;
    @SerializedName("createdAt")
    private final long createdAt;
    @SerializedName("destKey")
    private final String destKey;

    /**
     * All three strings must be non-null when this constructor is called directly.
     */
    public SummarizedDest(String processId, String summarizedText, long createdAt, String destKey) {
        Intrinsics.checkNotNullParameter(processId, "processId");
        Intrinsics.checkNotNullParameter(summarizedText, "summarizedText");
        Intrinsics.checkNotNullParameter(destKey, "destKey");
        this.processId = processId;
        this.summarizedText = summarizedText;
        this.createdAt = createdAt;
        this.destKey = destKey;
    }

    public final String getSummarizedText() {
        return this.summarizedText;
    }

    /**
     * Unlike the constructor, this does no null check. normalizeScenarioMarkdown checks the text
     * for null later and throws if it is null.
     */
    public final void setSummarizedText(String summarizedText) {
        this.summarizedText = summarizedText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummarizedDest)) {
            return false;
        }
        SummarizedDest summarizedDest = (SummarizedDest) obj;
        // Compares all four fields. createdAt is compared with ==.
        return Intrinsics.areEqual(this.processId, summarizedDest.processId) && Intrinsics.areEqual(this.summarizedText, summarizedDest.summarizedText) && this.createdAt == summarizedDest.createdAt && Intrinsics.areEqual(this.destKey, summarizedDest.destKey);
    }

    public final int hashCode() {
        int hashCode = (this.summarizedText.hashCode() + (this.processId.hashCode() * 31)) * 31;
        long created = this.createdAt;
        // Folds the long timestamp into an int by XOR of its high and low 32 bits, as
        // Long.hashCode does, then continues the 31-multiplier chain. For example, (1L<<32)|1
        // folds to 0.
        return this.destKey.hashCode() + ((hashCode + ((int) (created ^ (created >>> 32)))) * 31);
    }

    public final String toString() {
        String processId = this.processId;
        String summarizedText = this.summarizedText;
        long createdAt = this.createdAt;
        String destKey = this.destKey;
        StringBuilder builder = DpConverter.startBuilder("SummarizedDest(processId=", processId, ", summarizedText=", summarizedText, ", createdAt=");
        builder.append(createdAt);
        builder.append(", destKey=");
        builder.append(destKey);
        builder.append(")");
        return builder.toString();
    }
}
