package app.home.views;

import com.cydetro.record.home.MainActivity;

import core.Unit;
import coroutine.Continuation;
import coroutines.CoroutineScope;
import coroutines.DimensionUtils;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;

/**
 * Coroutine body that stops the service through the main view model.
 */
public final class ServiceStopper extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public ServiceStopper(MainActivity activity, Continuation<? super ServiceStopper> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new ServiceStopper(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the caller before any work is done.
        DimensionUtils.throwOnFailure(result);
        int zero = MainActivity.ZERO;
        activity.getMainViewModel().serviceController.stop();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Makes a fresh instance for each call and runs it with Unit as the result.
        return ((ServiceStopper) c((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
