/*
 * Coroutine body that shows the Alipay-sign-failed toast for the given activity. As with the URL
 * coroutine, create wraps the same activity in a fresh instance and invoke runs it at once.
 * invokeSuspend never suspends, so it finishes in one call and returns Unit.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentBaseActivity fragment;

    public ShowToastCoroutine(PaymentBaseActivity paymentBaseActivity, Continuation<? super ShowToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no toast is shown for it.
        ResultKt.throwOnFailure(obj);
        DimensionUtils.showToast(this.fragment, R.string.alipay_sign_failed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowToastCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
