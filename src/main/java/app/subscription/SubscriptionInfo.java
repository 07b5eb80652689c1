package app.subscription;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfo {

    @SerializedName("expireAt")
    private long expireAt;

    @SerializedName("purchaseAt")
    private long purchaseAt;

    @SerializedName("subscriptionId")
    private final String subscriptionId;

    @SerializedName("vipStatus")
    private final String vipStatus;

    public SubscriptionInfo() {
        this.vipStatus = "";
        this.subscriptionId = "";
    }

    public final long getExpireAt() {
        return this.expireAt;
    }

    public final long getPurchaseAt() {
        return this.purchaseAt;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final boolean isVip() {
        return Intrinsics.areEqual(this.vipStatus, "VIP");
    }
}
