/*
 * Gson envelope of data, action and sequenceId sent over the translation socket; the shown
 * listener sends action AUTH with sequenceId "0" and a TransAuth as data. Equality and hashing
 * cover all three fields.
 */
package speech.stream;

import com.google.gson.annotations.SerializedName;

public final class TransRequest {
    @SerializedName("data")
    private final Object data;
    @SerializedName("action")
    private final String action;
    @SerializedName("sequenceId")
    private final String sequenceId;

    /**
     * data may be null, while action and sequenceId are checked to be non-null.
     */
    public TransRequest(Object data, String action, String sequenceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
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
        // areEqual treats two null data values as equal, keeping equals consistent with hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sequenceId, other.sequenceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // A null data hashes as 0, giving (0 * 31 + action hash) * 31 + sequenceId hash.
        return this.sequenceId.hashCode() + (this.action.hashCode() + (data == null ? 0 : data.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        Object data = this.data;
        String action = this.action;
        String sequenceId = this.sequenceId;
        StringBuilder sb = new StringBuilder("TransRequest(data=");
        // StringBuilder.append writes a null data as the text null.
        sb.append(data);
        sb.append(", action=");
        sb.append(action);
        sb.append(", sequenceId=");
        return sb.append(sequenceId).append(")").toString();
    }
}
