/*
 * WebViewClient that resumes a waiting CancellableContinuation with Unit the first time a page
 * commits to being visible.
 */
package com.cydetro.record.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class PageVisibleWebClient extends WebViewClient {
    public final CancellableContinuation callback;

    public PageVisibleWebClient(CancellableContinuation continuation) {
        this.callback = continuation;
    }

    // Resumes the waiting continuation once the page is first drawn.
    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "v");
        Continuation continuation = this.callback;
        // The isActive check skips a continuation that has already been resumed or cancelled,
        // because later page commits call this method again and resuming twice would throw.
        if (((CancellableContinuation) continuation).isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
