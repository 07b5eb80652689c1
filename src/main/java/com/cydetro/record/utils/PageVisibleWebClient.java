package com.cydetro.record.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageVisibleWebClient extends WebViewClient {
    public final Z4.h_2 callback;

    public PageVisibleWebClient(Z4.h_2 continuation) {
        this.callback = continuation;
    }

    // Resumes the waiting continuation once the page is first drawn.
    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        Q4.m_2.f(webView, "v");
        H4.e_2 continuation = this.callback;
        // Resumes only if the continuation is still active; a second commit or a cancellation is
        // ignored.
        if (((Z4.i_2) continuation).s()) {
            int ignored = D4.l_2.b;
            continuation.a(D4.r_2.a);
        }
    }
}
