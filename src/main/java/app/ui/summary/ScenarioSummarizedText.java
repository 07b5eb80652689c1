package app.ui.summary;

import runtime.Checks;
import serialization.JsonField;
import strings.StringUtils;

/**
 * Parsed form of the "scenario" destination's JSON text; only the summary is read elsewhere.
 */
public final class ScenarioSummarizedText {
    @JsonField("title")
    private final String title;
    @JsonField("summary")
    private String summary;

    public ScenarioSummarizedText(String title, String summary) {
        Checks.notNullParameter(title, "title");
        Checks.notNullParameter(summary, "summary");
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
        return Checks.areEqual(this.title, scenarioSummarizedText.title) && Checks.areEqual(this.summary, scenarioSummarizedText.summary);
    }

    /**
     * The hash mixes title first and summary second, matching the field order used by equals.
     */
    public final int hashCode() {
        return this.summary.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        String title = this.title;
        String summary = this.summary;
        return StringUtils.concat("ScenarioSummarizedText(title=", title, ", summary=", summary, ")");
    }
}
