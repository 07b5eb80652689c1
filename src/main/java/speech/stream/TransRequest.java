package speech.stream;

import annotation.JsonName;

public final class TransRequest {
    @JsonName("data")
    private final Object data;
    @JsonName("action")
    private final String action;
    @JsonName("sequenceId")
    private final String sequenceId;

    public TransRequest(Object data, String action, String sequenceId) {
        // Data may be null; action and sequenceId may not, which hashCode relies on.
        Q4.m_2.f(action, "action");
        Q4.m_2.f(sequenceId, "sequenceId");
        this.data = data;
        this.action = action;
        this.sequenceId = sequenceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransRequest)) {
            return false;
        }
        TransRequest other = (TransRequest) obj;
        if (!Q4.m_2.a(this.data, other.data)) {
            return false;
        }
        if (!Q4.m_2.a(this.action, other.action)) {
            return false;
        }
        if (!Q4.m_2.a(this.sequenceId, other.sequenceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // A null data hashes as 0, so requests differing only in null data hash alike.
        return this.sequenceId.hashCode() + (this.action.hashCode() + (data == null ? 0 : data.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        Object data = this.data;
        String action = this.action;
        String sequenceId = this.sequenceId;
        StringBuilder sb = new StringBuilder("TransRequest(data=");
        sb.append(data);
        sb.append(", action=");
        sb.append(action);
        sb.append(", sequenceId=");
        return s.a_2.f(sb, sequenceId, ")");
    }
}
