/*
 * A coroutine body that shows the request-failed toast on its activity; ActivityErrorHandler
 * launches it on the main dispatcher.
 */
package app.subscription;

import kotlin.ResultKt;
import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;

    public ToastCoroutine(ComponentActivity componentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same activity and to the continuation passed
        // in.
        return new ToastCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance and runs its body at once, with Unit as the incoming result.
        ToastCoroutine toastCoroutine = (ToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return toastCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any toast is shown.
        ResultKt.throwOnFailure(obj);
        DimensionUtils.showToast(this.activity, R.string.request_failed_toast);
        // The body never suspends, so it finishes with Unit in a single step.
        return Unit.INSTANCE;
    }
}
