/*
 * Continuation object for the suspending PaymentBaseActivity.pollVipStatus. invokeSuspend stores
 * the resume result, sets the top bit of label and calls pollVipStatus again with a null first
 * argument and this object as continuation. The remaining fields are not touched in this class.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadProductsContinuation extends ContinuationImpl {
    public int step;
    public PaymentBaseActivity activity;
    public int index;
    public Object result;
    public Function1 action;
    public int label;
    public Integer[] values;
    public final PaymentBaseActivity presenter;

    public LoadProductsContinuation(PaymentBaseActivity paymentBaseActivity, Continuation continuation) {
        super(continuation);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.presenter.pollVipStatus(null, this);
    }
}
