package app.subscription;

import androidx.activity.ComponentActivity;

import com.cydetro.common.BaseModel;

import core.Unit;
import coroutines.Continuation;
import async.CoroutineScope;
import suspension.CoroutineSingletons;
import lambdas.CoroutineLambda;
import functions.Function2;
import async.DimensionUtils;

/**
 * Coroutine body that shows one of two toasts depending on whether the model reports success.
 */
public final class VipMessageCoroutine extends CoroutineLambda implements Function2 {
    public final BaseModel model;
    public final ComponentActivity activity;

    /**
     * Arity 2 matches invoke(scope, continuation).
     */
    public VipMessageCoroutine(BaseModel baseModel, ComponentActivity componentActivity, Continuation continuation) {
        super(2, continuation);
        this.model = baseModel;
        this.activity = componentActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VipMessageCoroutine(this.model, this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VipMessageCoroutine vipMessageCoroutine = (VipMessageCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        return vipMessageCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        // Success picks one string resource, anything else the other; the failure string is the
        // one ToastCoroutine always shows.
        DimensionUtils.showToast(this.activity, this.model.isSuccess() ? 2131821142 : 2131821141);
        return Unit.INSTANCE;
    }
}
