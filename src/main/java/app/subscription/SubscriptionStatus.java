/*
 * Gson-mapped verification answer. When the body omits a field, paymentState stays -1 and
 * autoRenewStatus stays STATUS_OFF.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionStatus {

    public static final Companion Companion = new Companion(null);

    @SerializedName("paymentState")
    private int paymentState = -1;

    @SerializedName("autoRenewStatus")
    private String autoRenewStatus = "STATUS_OFF";

    public final String getAutoRenewStatus() {
        return this.autoRenewStatus;
    }

    public final int getPaymentState() {
        return this.paymentState;
    }
}
