/*
 * Immutable value holding the four authentication fields that Gson writes as keyId, salt, sign and
 * timestamp; TranslateSocketListener wraps one in an AUTH TransRequest. equals, hashCode and
 * toString each cover all four fields, so instances with equal fields compare equal and hash
 * alike.
 */
package speech.stream;

import com.google.gson.annotations.SerializedName;

public final class TransAuth {
    @SerializedName("keyId")
    private final int keyId;
    @SerializedName("salt")
    private final String salt;
    @SerializedName("sign")
    private final String sign;
    @SerializedName("timestamp")
    private final long timestamp;

    public TransAuth(int keyId, String salt, String sign, long timestamp) {
        // salt and sign must be non-null; the checks throw before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salt, "salt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sign, "sign");
        this.keyId = keyId;
        this.salt = salt;
        this.sign = sign;
        this.timestamp = timestamp;
    }

    // Default-arguments constructor: mask bit 8 replaces the timestamp with the current time.
    public TransAuth(int keyId, String salt, String sign, long timestamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bit 8 is read here; e.g. mask 8 with timestamp 0 stores the current time, while
        // mask 0 keeps 0.
        this(keyId, salt, sign, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransAuth)) {
            return false;
        }
        TransAuth other = (TransAuth) obj;
        if (this.keyId != other.keyId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.salt, other.salt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sign, other.sign)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Computes ((keyId * 31 + salt hash) * 31 + sign hash) * 31 + timestamp hash; e.g. keyId 1
        // contributes 31 * 31 * 31 = 29791.
        return Long.hashCode(this.timestamp) + (this.sign.hashCode() + (this.salt.hashCode() + Integer.hashCode(this.keyId) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        int keyId = this.keyId;
        String salt = this.salt;
        String sign = this.sign;
        long timestamp = this.timestamp;
        StringBuilder sb = new StringBuilder();
        sb.append("TransAuth(keyId=");
        sb.append(keyId);
        sb.append(", salt=");
        sb.append(salt);
        sb.append(", sign=");
        sb.append(sign);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
