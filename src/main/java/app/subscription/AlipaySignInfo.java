/*
 * Gson-mapped answer body for the Alipay sign, terminate and query calls in PaymentApi. The two
 * strings start empty, and productInfo stays null unless the JSON carries it.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public final class AlipaySignInfo {

    @SerializedName("signParam")
    private final String signParam;

    @SerializedName("subscriptionId")
    private final String subscriptionId;

    @SerializedName("productInfo")
    private ThirdPartyProductInfo productInfo;

    public AlipaySignInfo() {
        this.signParam = "";
        this.subscriptionId = "";
    }

    public final ThirdPartyProductInfo getProductInfo() {
        return this.productInfo;
    }

    public final String getSignParam() {
        return this.signParam;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }
}
