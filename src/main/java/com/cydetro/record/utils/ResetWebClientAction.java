/*
 * Function1 taking a Throwable that, when invoked, gives the captured WebView a new plain
 * WebViewClient, replacing any client set before. The Throwable has no effect on what it does.
 */
package com.cydetro.record.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetWebClientAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final WebView $webView;

    public ResetWebClientAction(WebView webView) {
        super(1);
        this.$webView = webView;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        Throwable cause = (Throwable) obj;
        this.$webView.setWebViewClient(new WebViewClient());
        return Unit.INSTANCE;
    }
}
