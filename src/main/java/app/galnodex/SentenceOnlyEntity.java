/*
 * Gson-mapped wrapper for a single sentence string under "sentence", compared and hashed by that
 * string alone.
 */
package app.galnodex;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SentenceOnlyEntity {

    @SerializedName("sentence")
    private String sentence;

    public SentenceOnlyEntity() {
        // Mask 1 makes the marker constructor ignore its null argument and set sentence to its
        // default, null.
        this(null, 1, null);
    }

    public SentenceOnlyEntity(String str) {
        this.sentence = str;
    }

    public SentenceOnlyEntity(String str, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override
    public final String toString() {
        return "SentenceOnly(sentence=" + this.sentence + ")";
    }

    @Override
    public final int hashCode() {
        // A null sentence hashes to 0, and equals treats two null sentences as equal, so all empty
        // instances are interchangeable.
        String str = this.sentence;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceOnlyEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.sentence, ((SentenceOnlyEntity) obj).sentence);
    }
}
