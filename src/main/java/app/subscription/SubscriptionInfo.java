/*
 * Gson-mapped body of the payment-status answer: purchase and expiry times, subscription id, VIP
 * status and two optional fields. isVip is true only for the exact text VIP.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfo {

    /**
     * Primitive longs read 0 when the body omits them.
     */
    @SerializedName("expireAt")
    private long expireAt;

    @SerializedName("purchaseAt")
    private long purchaseAt;

    @SerializedName("subscriptionId")
    private final String subscriptionId;

    @SerializedName("vipStatus")
    private final String vipStatus;

    /**
     * When the auto-renew agreement was signed (epoch milliseconds); null when the answer has none.
     */
    @SerializedName("signTime")
    private Long signTime;

    /**
     * Length of the subscription period in months; null for a period without end.
     */
    @SerializedName("periodMonth")
    private Integer periodMonth;

    /**
     * Strings start empty, so their getters return an empty string rather than null when the body
     * omits them.
     */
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

    public final Long getSignTime() {
        return this.signTime;
    }

    public final Integer getPeriodMonth() {
        return this.periodMonth;
    }

    /**
     * Compares case-sensitively, so vip or an empty status counts as not VIP.
     */
    public final boolean isVip() {
        return Intrinsics.areEqual(this.vipStatus, "VIP");
    }
}
