/*
 * Holds the suspended state of AlipayHelper.fetchPayOrderId. On resume it stores the result, sets
 * the sign bit of continuationState, and calls fetchPayOrderId again with null arguments and
 * itself as the continuation.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailsContinuation extends ContinuationImpl {
    public int continuationState;
    public final AlipayHelper owner;
    public Object result;

    public DetailsContinuation(AlipayHelper alipayHelper, Continuation<? super DetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = alipayHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        AlipayHelper instance = AlipayHelper.INSTANCE;
        return this.owner.fetchPayOrderId(null, null, this);
    }
}
