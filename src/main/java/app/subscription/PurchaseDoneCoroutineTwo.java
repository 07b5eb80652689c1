/*
 * Coroutine body that PresenterErrorHandler launches on the main thread after an uncaught error.
 * It calls onVerifyFailed on the given PaymentBaseActivity once and completes with Unit without
 * suspending. invoke always runs a fresh copy made by create.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PurchaseDoneCoroutineTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentBaseActivity presenter;

    public PurchaseDoneCoroutineTwo(PaymentBaseActivity paymentBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.presenter = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseDoneCoroutineTwo purchaseDoneCoroutineTwo = new PurchaseDoneCoroutineTwo(this.presenter, continuation);
        return purchaseDoneCoroutineTwo;
    }

    /**
     * Same steps as LoadProductsCoroutine's body: a failed incoming result is rethrown first;
     * otherwise the activity hears of the failure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.presenter.onVerifyFailed();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PurchaseDoneCoroutineTwo) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
