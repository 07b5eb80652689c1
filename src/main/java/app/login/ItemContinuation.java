/*
 * Continuation frame for the view model's sendVerificationCode suspend function: when resumed it
 * records the value it was resumed with and calls that function again, passing itself as the
 * frame.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public int labelBits;
    public SmsCodeViewModel holder;
    /**
     * Value the coroutine was last resumed with.
     */
    public Object result;
    public final SmsCodeViewModel owner;

    public ItemContinuation(SmsCodeViewModel smsCodeViewModel, Continuation<? super ItemContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = smsCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object sendVerificationCode = this.owner.sendVerificationCode(null, this);
        return sendVerificationCode;
    }
}
