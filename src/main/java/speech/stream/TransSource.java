/*
 * Gson value holding a text to translate plus its source and target language codes, serialized as
 * q, from and to; all three are checked non-null. COMPANION is one shared Companion created when
 * the class loads.
 */
package speech.stream;

import com.google.gson.annotations.SerializedName;

public final class TransSource {
    public static final Companion COMPANION = new Companion(null);
    @SerializedName("q")
    private final String query;
    @SerializedName("from")
    private final String from;
    @SerializedName("to")
    private final String to;

    public TransSource(String query, String from, String to) {
        // The null check reports the query under its serialized name q.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "q");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
        this.query = query;
        this.from = from;
        this.to = to;
    }

    // Default-arguments constructor: mask bits 2 and 4 select the default languages.
    public TransSource(String query, String from, String to, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 stands for from and bit 4 for to; query has no default. E.g. mask 6 gives from
        // "zh-CN" and to "en", while mask 4 keeps from and sets only to.
        this(query, (mask & 2) != 0 ? "zh-CN" : from, (mask & 4) != 0 ? "en" : to);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransSource)) {
            return false;
        }
        TransSource other = (TransSource) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, other.to)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (query hash * 31 + from hash) * 31 + to hash, using the same fields as equals.
        return this.to.hashCode() + (this.from.hashCode() + this.query.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        String query = this.query;
        String from = this.from;
        String to = this.to;
        StringBuilder startBuilder = new StringBuilder("TransSource(q=").append(query).append(", from=").append(from).append(", to=");
        return startBuilder.append(to).append(")").toString();
    }
}
