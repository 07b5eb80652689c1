/*
 * Wraps the template list that Gson reads from the "templates" key, with equality, hash and
 * toString passed on to the list itself.
 */
package app.ui.summary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SummarizeTemplateList {
    @SerializedName("templates")
    private final List<SummarizeTemplate> templates;

    /**
     * The list must be non-null. It is stored as given, not copied.
     */
    public SummarizeTemplateList(List<SummarizeTemplate> templates) {
        Intrinsics.checkNotNullParameter(templates, "templates");
        this.templates = templates;
    }

    /**
     * Returns the held list itself without copying it.
     */
    public final List getTemplates() {
        return this.templates;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another wrapper whose list is equal element by element and in the same
        // order.
        return (obj instanceof SummarizeTemplateList) && Intrinsics.areEqual(this.templates, ((SummarizeTemplateList) obj).templates);
    }

    public final int hashCode() {
        return this.templates.hashCode();
    }

    public final String toString() {
        return "SummarizeTemplateList(templates=" + this.templates + ")";
    }
}
