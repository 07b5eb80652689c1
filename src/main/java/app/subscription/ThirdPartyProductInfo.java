/*
 * Value object for a product price in the Alipay answers. Equality and hash use only priceAmount,
 * and the no-argument constructor goes through the default-mask constructor to give 0.0 when the
 * body omits the price.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThirdPartyProductInfo {

    @SerializedName("priceAmount")
    private final float priceAmount;

    public ThirdPartyProductInfo() {
        this(0.0f, 1, null);
    }

    public ThirdPartyProductInfo(float f6) {
        this.priceAmount = f6;
    }

    public final float getPriceAmount() {
        return this.priceAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyProductInfo)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.priceAmount, ((ThirdPartyProductInfo) obj).priceAmount) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.priceAmount);
    }

    @Override
    public final String toString() {
        return "ThirdPartyProductInfo(priceAmount=" + this.priceAmount + ")";
    }

    /**
     * Bit 0 of the mask set means use the default. The no-argument call passes 1, so f6 is ignored
     * and 0.0 is stored.
     */
    public ThirdPartyProductInfo(float f6, int i5, DefaultConstructorMarker defaultMarker) {
        this((i5 & 1) != 0 ? 0.0f : f6);
    }
}
