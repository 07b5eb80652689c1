package app.subscription;

import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import scope.DimensionUtils;

/**
 * One-shot coroutine that shows a fixed string-resource toast on the given activity.
 */
public final class ShowToastCoroutine extends SuspendLambda implements Function2 {
    public final PaymentBaseActivity fragment;

    public ShowToastCoroutine(PaymentBaseActivity paymentBaseActivity, Continuation<? super ShowToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        DimensionUtils.throwOnFailure(obj);
        DimensionUtils.showToast(this.fragment, 2131821021);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance, so the coroutine can be launched more than
        // once.
        return ((ShowToastCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
