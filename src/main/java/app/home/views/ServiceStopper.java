/*
 * A coroutine body, with MainActivity captured, that stops the audio service reached through the
 * main view model's binder. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. There is no suspension point, so the body finishes in that single step.
 */
package app.home.views;

import kotlin.ResultKt;
import com.cydetro.record.home.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ServiceStopper(MainActivity activity, Continuation<? super ServiceStopper> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServiceStopper(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here before the service is touched.
        ResultKt.throwOnFailure(result);
        // The view model's binder must be non-null when this runs.
        activity.getMainViewModel().binder.service.stopSelf();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ServiceStopper) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
