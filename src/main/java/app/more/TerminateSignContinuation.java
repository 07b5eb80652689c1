/*
 * State object that lets TerminateSignLayout.loadSignData suspend and resume. It holds the layout,
 * the last resumed result, a flags word, and the values that loadSignData saves before suspending.
 * On resume it records the result, marks the flags and calls loadSignData again with itself, so
 * execution continues from the saved state.
 */
package app.more;

import com.cydetro.record.more.ui.TerminateSignLayout;

import app.subscription.SubscriptionInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TerminateSignContinuation extends ContinuationImpl {
    public final TerminateSignLayout layout;
    public Object result;
    public int signFlags;

    // Values kept across a suspension of loadSignData
    public SubscriptionInfo dateRange;
    public TerminateSignLayout layoutRef;

    public TerminateSignContinuation(TerminateSignLayout layout, Continuation<? super TerminateSignContinuation> completion) {
        super((Continuation) completion);
        this.layout = layout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // loadSignData reads the resumed value from this field.
        this.result = result;
        // The sign bit tells loadSignData that it is being resumed
        signFlags |= Integer.MIN_VALUE;
        return TerminateSignLayout.loadSignData(this.layout, this);
    }
}
