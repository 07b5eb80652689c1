package app.subscription;

import app.core.Continuation;
import app.core.ContinuationImpl;
import app.core.Function1;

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
        return PaymentBaseActivity.pollVipStatus(this.presenter, null, this);
    }
}
