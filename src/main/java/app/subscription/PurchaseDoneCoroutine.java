package app.subscription;

import app.core.Continuation;
import app.core.CoroutineScope;
import app.core.CoroutineSingletons;
import app.core.DimensionUtils;
import app.core.Function2;
import app.core.SuspendLambda;
import app.core.Unit;

public final class PurchaseDoneCoroutine extends SuspendLambda implements Function2 {
    public final PaymentBaseActivity presenter;

    public PurchaseDoneCoroutine(PaymentBaseActivity paymentBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PurchaseDoneCoroutine purchaseDoneCoroutine = new PurchaseDoneCoroutine(this.presenter, continuation);
        return purchaseDoneCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        this.presenter.onVerifySucceeded();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PurchaseDoneCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
