/*
 * Gson-mapped body of the one-off Alipay checkout answer. Both strings start empty when the body
 * omits them, and only orderStr has a getter.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public final class OrderInfo {

    @SerializedName("orderStatus")
    private final String orderStatus;

    @SerializedName("orderStr")
    private final String orderStr;

    static {
        new Companion2(null);
    }

    public OrderInfo() {
        this.orderStatus = "";
        this.orderStr = "";
    }

    public final String getOrderStr() {
        return this.orderStr;
    }
}
