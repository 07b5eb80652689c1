/*
 * Pairs an optional SkuDetails with an optional ProductDetails for one billing product. Either
 * side may be null, and equality, hashing and text all cover both fields.
 */
package app.subscription;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;

public final class ProductCompact {
    public final SkuDetails sku;
    public final ProductDetails product;

    public ProductCompact() {
        // Both fields start as null.
        this(null, null);
    }

    public ProductCompact(SkuDetails skuDetails, ProductDetails subscriptionRecord) {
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
        // areEqual treats two nulls as equal, so two empty ProductCompact instances are equal.
        if (!Intrinsics.areEqual(this.sku, productCompact.sku) || !Intrinsics.areEqual(this.product, productCompact.product)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the SKU and the record (each hashes its original JSON), consistent with equals.
     */
    public final int hashCode() {
        SkuDetails skuDetails = this.sku;
        // A null field adds 0, so an instance with both fields null hashes to 0*31+0 = 0.
        int hashCode = (skuDetails == null ? 0 : skuDetails.hashCode()) * 31;
        ProductDetails subscriptionRecord = this.product;
        return hashCode + (subscriptionRecord != null ? subscriptionRecord.hashCode() : 0);
    }

    public final String toString() {
        return "ProductCompact(sku=" + this.sku + ", product=" + this.product + ")";
    }

    public ProductCompact(SkuDetails skuDetails, ProductDetails subscriptionRecord, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of i replaces the SKU with null and bit 2 replaces the product; i = 3 gives the
        // empty instance whatever arguments are passed.
        this((i & 1) != 0 ? null : skuDetails, (i & 2) != 0 ? null : subscriptionRecord);
    }
}
