/*
 * Describes a summarization template that Gson reads: an id, a display name, a prompt pattern, a
 * thumbnail and an optional description. Equality, hash and toString cover all five fields. Only
 * the description is nullable and mutable, and the masked constructor lets a caller leave it out.
 */
package app.ui.summary;

import app.util.DpConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SummarizeTemplate {
    @SerializedName("templateId")
    private final String templateId;
    @SerializedName("templateName")
    private final String templateName;
    @SerializedName("promptPattern")
    private final String promptPattern;
    @SerializedName("thumbnail")
    private final String thumbnail;
    @SerializedName("templateDescription")
    private String templateDescription;

    /**
     * The first four arguments must be non-null. A null description is allowed.
     */
    public SummarizeTemplate(String templateId, String templateName, String promptPattern, String thumbnail, String templateDescription) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(promptPattern, "promptPattern");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.templateId = templateId;
        this.templateName = templateName;
        this.promptPattern = promptPattern;
        this.thumbnail = thumbnail;
        this.templateDescription = templateDescription;
    }

    // Leaves the description unset when its bit in the mask is set.
    public SummarizeTemplate(String templateId, String templateName, String promptPattern, String thumbnail, String templateDescription, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0x10, the fifth parameter, is read. Mask 0x10 gives a null description whatever
        // is passed, and other bits change nothing.
        this(templateId, templateName, promptPattern, thumbnail, (defaultsMask & 0x10) != 0 ? null : templateDescription);
    }

    public final String getTemplateDescription() {
        return this.templateDescription;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummarizeTemplate)) {
            return false;
        }
        SummarizeTemplate summarizeTemplate = (SummarizeTemplate) obj;
        // Compares all five fields in order. areEqual treats two null descriptions as equal.
        return Intrinsics.areEqual(this.templateId, summarizeTemplate.templateId) && Intrinsics.areEqual(this.templateName, summarizeTemplate.templateName) && Intrinsics.areEqual(this.promptPattern, summarizeTemplate.promptPattern) && Intrinsics.areEqual(this.thumbnail, summarizeTemplate.thumbnail) && Intrinsics.areEqual(this.templateDescription, summarizeTemplate.templateDescription);
    }

    public final int hashCode() {
        // Chains id, name, pattern and thumbnail with the 31 multiplier. The description is added
        // last and counts as 0 when null, which keeps the hash consistent with equals.
        int hashCode = (this.thumbnail.hashCode() + ((this.promptPattern.hashCode() + ((this.templateName.hashCode() + (this.templateId.hashCode() * 31)) * 31)) * 31)) * 31;
        String description = this.templateDescription;
        return hashCode + (description == null ? 0 : description.hashCode());
    }

    public final String toString() {
        String templateId = this.templateId;
        String templateName = this.templateName;
        String promptPattern = this.promptPattern;
        String thumbnail = this.thumbnail;
        String templateDescription = this.templateDescription;
        // The description is labelled "describe" in the output. A null description prints as
        // "null" through StringBuilder.append.
        StringBuilder builder = DpConverter.startBuilder("SummarizeTemplate(templateId=", templateId, ", templateName=", templateName, ", promptPattern=");
        DpConverter.appendFields(builder, promptPattern, ", thumbnail=", thumbnail, ", describe=");
        return builder.append(templateDescription).append(")").toString();
    }
}
