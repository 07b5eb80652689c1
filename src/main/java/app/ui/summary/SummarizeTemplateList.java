package app.ui.summary;

import java.util.List;

import runtime.Checks;
import serialization.JsonField;

/**
 * JSON wrapper holding the list of templates under the key "templates".
 */
public final class SummarizeTemplateList {
    @JsonField("templates")
    private final List<SummarizeTemplate> templates;

    public SummarizeTemplateList(List<SummarizeTemplate> templates) {
        Checks.notNullParameter(templates, "templates");
        this.templates = templates;
    }

    public final List getTemplates() {
        return this.templates;
    }

    /**
     * Equality goes by the list contents, so two wrappers with equal templates in the same order
     * are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SummarizeTemplateList) && Checks.areEqual(this.templates, ((SummarizeTemplateList) obj).templates);
    }

    public final int hashCode() {
        return this.templates.hashCode();
    }

    public final String toString() {
        return "SummarizeTemplateList(templates=" + this.templates + ")";
    }
}
