/*
 * Behaves like CompactToPurchaseMapper: a shared single-argument function that maps a
 * ProductCompact to the result of SubscriptionUtils.getProductId.
 */
package app.subscription;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CompactToPurchaseMapperAlt extends Lambda implements Function1 {
    public static final CompactToPurchaseMapperAlt INSTANCE = new CompactToPurchaseMapperAlt();

    public CompactToPurchaseMapperAlt() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast makes any argument that is not a ProductCompact throw ClassCastException.
        return SubscriptionUtils.getProductId((ProductCompact) obj);
    }
}
