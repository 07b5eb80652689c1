package com.cydetro.record.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * On completion or cancellation, replaces the client so the old continuation is no longer
 * referenced.
 */
public final class ResetWebClientAction extends Q4.n_2 implements P4.l_2 {
    public final WebView $webView;

    public ResetWebClientAction(WebView webView) {
        super(1);
        this.$webView = webView;
    }

    @Override
    public final Object i(Object obj) {
        Throwable cause = (Throwable) obj;
        this.$webView.setWebViewClient(new WebViewClient());
        return D4.r_2.a;
    }
}
