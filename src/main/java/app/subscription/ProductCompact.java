package app.subscription;

import com.android.billingclient.api.SkuDetails;

import util.DefaultArgsMarker;
import app.util.Intrinsics;
import store.SubscriptionRecord;

/**
 * Pairs store SKU details with a subscription record; either may be null.
 */
public final class ProductCompact {
    public final SkuDetails sku;
    public final SubscriptionRecord product;

    public ProductCompact() {
        this(null, null);
    }

    public ProductCompact(SkuDetails skuDetails, SubscriptionRecord subscriptionRecord) {
        this.sku = skuDetails;
        this.product = subscriptionRecord;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCompact)) {
            return false;
        }
        ProductCompact productCompact = (ProductCompact) obj;
        if (!Intrinsics.areEqual(this.sku, productCompact.sku) || !Intrinsics.areEqual(this.product, productCompact.product)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the SKU's field a and the record's productId, so hashing stays consistent with
     * equals only if equal objects agree on those fields.
     */
    public final int hashCode() {
        SkuDetails skuDetails = this.sku;
        int hashCode = (skuDetails == null ? 0 : skuDetails.a.hashCode()) * 31;
        SubscriptionRecord subscriptionRecord = this.product;
        return hashCode + (subscriptionRecord != null ? subscriptionRecord.productId.hashCode() : 0);
    }

    public final String toString() {
        return "ProductCompact(sku=" + this.sku + ", product=" + this.product + ")";
    }

    /**
     * Bit 1 of the mask nulls the SKU, bit 2 nulls the record; mask 3 gives the no-arg form.
     */
    public ProductCompact(SkuDetails skuDetails, SubscriptionRecord subscriptionRecord, int i, DefaultArgsMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : skuDetails, (i & 2) != 0 ? null : subscriptionRecord);
    }
}
