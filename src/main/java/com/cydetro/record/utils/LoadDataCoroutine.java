package com.cydetro.record.utils;

import android.content.Context;

/**
 * Coroutine body that renders the named markdown to HTML and returns it.
 */
public final class LoadDataCoroutine extends J4.j_2 implements P4.p_2 {
    public final Context $context;
    public final String $name;

    public LoadDataCoroutine(Context context, String str, H4.e_2<? super LoadDataCoroutine> comp) {
        super(2, (H4.e_2) comp);
        this.$context = context;
        this.$name = str;
    }

    @Override
    public final H4.e_2 c(H4.e_2 continuation, Object obj) {
        return new LoadDataCoroutine(this.$context, this.$name, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        LoadDataCoroutine loadDataCoroutine = (LoadDataCoroutine) c((H4.e_2) obj2, (Z4.H_2) obj);
        return loadDataCoroutine.e(D4.r_2.a);
    }

    @Override
    public final Object e(Object obj) {
        I4.a_2 coroutineSingletons = I4.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the previous step failed.
        Z4.L_2.F(obj);
        return WebExporter.renderMarkdownToHtml(this.$context, this.$name);
    }
}
