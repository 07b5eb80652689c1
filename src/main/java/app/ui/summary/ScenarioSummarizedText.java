/*
 * Holds a title and a summary that Gson reads from the "title" and "summary" keys, with value
 * equality over both fields.
 */
package app.ui.summary;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScenarioSummarizedText {
    @SerializedName("title")
    private final String title;
    @SerializedName("summary")
    private String summary;

    /**
     * The non-null checks run only when this constructor is called directly. Gson builds these
     * objects without it, because no no-argument constructor exists.
     */
    public ScenarioSummarizedText(String title, String summary) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.title = title;
        this.summary = summary;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScenarioSummarizedText)) {
            return false;
        }
        ScenarioSummarizedText scenarioSummarizedText = (ScenarioSummarizedText) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the check works whether or not the
        // fields are set.
        return Intrinsics.areEqual(this.title, scenarioSummarizedText.title) && Intrinsics.areEqual(this.summary, scenarioSummarizedText.summary);
    }

    public final int hashCode() {
        // Computes title*31 + summary from the same two fields that equals compares, so equal
        // objects hash alike.
        return this.summary.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        String title = this.title;
        String summary = this.summary;
        return "ScenarioSummarizedText(title=" + title + ", summary=" + summary + ")";
    }
}
