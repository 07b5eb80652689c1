package app.subscription;

import androidx.activity.ComponentActivity;

import core.Unit;
import coroutines.Continuation;
import async.CoroutineScope;
import suspension.CoroutineSingletons;
import lambdas.CoroutineLambda;
import functions.Function2;
import async.DimensionUtils;

/**
 * Coroutine body that always shows the same failure toast.
 */
public final class ToastCoroutine extends CoroutineLambda implements Function2 {
    public final ComponentActivity activity;

    public ToastCoroutine(ComponentActivity componentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ToastCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ToastCoroutine toastCoroutine = (ToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        return toastCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        DimensionUtils.showToast(this.activity, 2131821141);
        return Unit.INSTANCE;
    }
}
