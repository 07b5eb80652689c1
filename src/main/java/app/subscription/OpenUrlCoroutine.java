/*
 * Coroutine body that opens a URL in an outside viewer. It builds an ACTION_VIEW intent for the
 * url and launches it through the activity's result launcher, showing an open-link-failed toast if
 * launching throws. create copies the url and activity into a new instance, and invoke runs that
 * fresh instance at once. invokeSuspend has no suspension point, so the work finishes in one call
 * and returns Unit.
 */
package app.subscription;

import kotlin.ResultKt;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class OpenUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentBaseActivity fragment;
    public final String url;

    public OpenUrlCoroutine(String str, PaymentBaseActivity paymentBaseActivity, Continuation<? super OpenUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.url = str;
        this.fragment = paymentBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenUrlCoroutine(this.url, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((OpenUrlCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentBaseActivity paymentBaseActivity = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any intent is built.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));

        // Any exception from launch, such as no app being able to view the url, ends in the toast
        // instead of propagating.
        try {
            paymentBaseActivity.resultLauncher.launch(intent);
        } catch (Exception e) {
            DimensionUtils.showToast(paymentBaseActivity.getString(R.string.open_link_failed));
        }

        return Unit.INSTANCE;
    }
}
