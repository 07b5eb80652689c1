/*
 * A shared single-argument function that turns a ProductCompact into the product id returned by
 * SubscriptionUtils.getProductId.
 */
package app.subscription;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CompactToPurchaseMapper extends Lambda implements Function1 {
    public static final CompactToPurchaseMapper INSTANCE = new CompactToPurchaseMapper();

    public CompactToPurchaseMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a ProductCompact fails the cast with ClassCastException.
        return SubscriptionUtils.getProductId((ProductCompact) obj);
    }
}
