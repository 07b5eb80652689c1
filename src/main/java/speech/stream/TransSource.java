package speech.stream;

import annotation.JsonName;

public final class TransSource {
    /**
     * Shared instance built through the marker constructor with a null marker.
     */
    public static final Companion COMPANION = new Companion(null);
    @JsonName("q")
    private final String query;
    @JsonName("from")
    private final String from;
    @JsonName("to")
    private final String to;

    public TransSource(String query, String from, String to) {
        // The check label is "q", matching the JSON name rather than the field name.
        Q4.m_2.f(query, "q");
        Q4.m_2.f(from, "from");
        Q4.m_2.f(to, "to");
        this.query = query;
        this.from = from;
        this.to = to;
    }

    // Default-arguments constructor: mask bits 2 and 4 select the default languages.
    public TransSource(String query, String from, String to, int mask, Q4.h_2 marker) {
        // Bit 2 replaces from with "zh-CN" and bit 4 replaces to with "en"; the query is always
        // the one passed.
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
        if (!Q4.m_2.a(this.query, other.query)) {
            return false;
        }
        if (!Q4.m_2.a(this.from, other.from)) {
            return false;
        }
        if (!Q4.m_2.a(this.to, other.to)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Safe to call hashCode directly because the constructor rejects null for all three
        // fields.
        return this.to.hashCode() + (this.from.hashCode() + this.query.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        String query = this.query;
        String from = this.from;
        String to = this.to;
        StringBuilder startBuilder = A0.f_2.s("TransSource(q=", query, ", from=", from, ", to=");
        return s.a_2.f(startBuilder, to, ")");
    }
}
