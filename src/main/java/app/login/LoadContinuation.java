/*
 * Continuation frame for the view model's verifyCode suspend function: when resumed it records the
 * value it was resumed with and calls that function again, passing itself as the frame.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public final SmsCodeViewModel owner;
    public int labelBits;

    public LoadContinuation(SmsCodeViewModel smsCodeViewModel, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = smsCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object verifyCode = this.owner.verifyCode(null, this);
        return verifyCode;
    }
}
