/*
 * A coroutine body that reports a BaseModel request result as a toast, picking the success or
 * failure message from the model. Like ToastCoroutine, it runs once and never suspends.
 */
package app.subscription;

import kotlin.ResultKt;
import androidx.activity.ComponentActivity;

import com.cydetro.common.BaseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class VipMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseModel model;
    public final ComponentActivity activity;

    public VipMessageCoroutine(BaseModel baseModel, ComponentActivity componentActivity, Continuation continuation) {
        super(2, continuation);
        this.model = baseModel;
        this.activity = componentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the model and the activity into a new instance tied to the
        // continuation passed in.
        return new VipMessageCoroutine(this.model, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VipMessageCoroutine vipMessageCoroutine = (VipMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away, with Unit as its incoming result.
        return vipMessageCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        // isSuccess returning true picks request_succeeded_toast, and anything else picks
        // request_failed_toast.
        DimensionUtils.showToast(this.activity, this.model.isSuccess() ? R.string.request_succeeded_toast : R.string.request_failed_toast);
        return Unit.INSTANCE;
    }
}
