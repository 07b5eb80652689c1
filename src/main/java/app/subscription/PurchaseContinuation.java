/*
 * Carries the suspended state of AlipayHelper.payOrder. On resume it keeps the result, sets the
 * top bit of continuationState, and calls payOrder again with null arguments and itself as the
 * continuation. subsFragment and source are mutable slots that this class never sets.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public int continuationState;
    public PaymentBaseActivity subsFragment;
    public final AlipayHelper owner;
    public Object result;
    public AlipayHelper source;

    public PurchaseContinuation(AlipayHelper alipayHelper, Continuation<? super PurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = alipayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.payOrder(null, null, this);
    }
}
