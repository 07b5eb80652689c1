/*
 * Coroutine body that returns what WebExporter.renderMarkdownToHtml gives for a captured Context
 * and name. It has no suspension points, so invokeSuspend finishes in one call and returns the
 * result directly, never COROUTINE_SUSPENDED.
 */
package com.cydetro.record.utils;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $name;

    public LoadDataCoroutine(Context context, String str, Continuation<? super LoadDataCoroutine> comp) {
        super(2, (Continuation) comp);
        this.$context = context;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body never reads it.
        return new LoadDataCoroutine(this.$context, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDataCoroutine loadDataCoroutine = (LoadDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return loadDataCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only if the resumed result is a failure; invoke always passes Unit, so on that
        // path it continues normally.
        ResultKt.throwOnFailure(obj);
        return WebExporter.renderMarkdownToHtml(this.$context, this.$name);
    }
}
