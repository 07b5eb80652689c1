/*
 * Continuation frame for the view model's isPhoneRegistered suspend function: when resumed it
 * records the value it was resumed with and calls that function again, passing itself as the
 * frame.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    /**
     * Value the coroutine was last resumed with.
     */
    public Object result;
    public int labelBits;
    public final SmsCodeViewModel owner;

    public HandleContinuation(SmsCodeViewModel smsCodeViewModel, Continuation<? super HandleContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = smsCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object isPhoneRegistered = this.owner.isPhoneRegistered(null, this);
        return isPhoneRegistered;
    }
}
