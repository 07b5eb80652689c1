package app.subscription;

import app.core.Continuation;
import app.core.CoroutineScope;
import app.core.CoroutineSingletons;
import app.core.DimensionUtils;
import app.core.Function2;
import app.core.SuspendLambda;
import app.core.Unit;

public final class ClearStateCoroutine extends SuspendLambda implements Function2 {
    public final PaymentBaseActivity presenter;

    public ClearStateCoroutine(PaymentBaseActivity paymentBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ClearStateCoroutine clearStateCoroutine = new ClearStateCoroutine(this.presenter, continuation);
        return clearStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        this.presenter.onVerifyStarted();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ClearStateCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
