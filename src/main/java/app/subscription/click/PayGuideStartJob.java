/*
 * Coroutine body that starts the pay guide on a given activity. invoke builds a fresh copy bound
 * to the caller's continuation and runs it at once; the body completes in one step without
 * suspending.
 */
package app.subscription.click;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.cydetro.record.subscription.PayGuideActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PayGuideStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayGuideActivity activity;

    public PayGuideStartJob(PayGuideActivity payGuideActivity, Continuation<? super PayGuideStartJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = payGuideActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PayGuideStartJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown here, so startGuide runs only after
        // a successful start.
        ResultKt.throwOnFailure(obj);
        this.activity.startGuide();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke creates a new instance through create, so repeated launches do not reuse one
        // continuation.
        return ((PayGuideStartJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
