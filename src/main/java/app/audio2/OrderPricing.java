/*
 * Gson-mapped pricing data for an order, read only through getters. Each SerializedName key must
 * match the JSON field name exactly.
 */
package app.audio2;

import com.google.gson.annotations.SerializedName;

public final class OrderPricing {

    @SerializedName("processDuration")
    private int processDuration;

    @SerializedName("timeDelivery")
    private long timeDelivery;
    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("minimumPrice")
    private double minimumPrice;
    @SerializedName("unitPricingAmount")
    private double unitPricingAmount;

    public final int getProcessDuration() {
        return processDuration;
    }

    /**
     * 处理时间
     */
    public final long getTimeDelivery() {
        return timeDelivery;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final double getMinimumPrice() {
        return minimumPrice;
    }

    public final double getUnitPricingAmount() {
        return unitPricingAmount;
    }

    /**
     * The amount the order costs, shown in large type on the order screen.
     */
    public final double getFinalPrice() {
        // The minimum price acts as a floor: total 3.5 with minimum 5.0 gives 5.0, while total
        // 12.0 gives 12.0.
        return Math.max(totalAmount, minimumPrice);
    }
}
