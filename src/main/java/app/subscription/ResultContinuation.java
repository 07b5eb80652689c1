/*
 * Continuation object for PaymentBaseActivity.syncVipStatus. On resume it keeps the result, sets
 * the top bit of label, and calls syncVipStatus again with itself as the continuation.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentBaseActivity presenter;

    public ResultContinuation(PaymentBaseActivity paymentBaseActivity, Continuation continuation) {
        super(continuation);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.presenter.syncVipStatus(this);
    }
}
