/*
 * Exports HTML content to a PDF file through an offscreen WebView. The markup is loaded on the IO
 * dispatcher by LoadDataCoroutine. A WebView is then configured, fed the markup and awaited until
 * PageVisibleWebClient resumes the coroutine. After that, WebExporter.renderWebViewToPdf writes
 * the file and supplies the result. The WebView is destroyed on success, failure and cancellation
 * alike.
 */
package com.cydetro.record.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import dimens.dp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HtmlPdfExportTask(
    private val context: Context,
    private val file: File,
    private val title: String,
    private val content: String,
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        @Suppress("UNCHECKED_CAST")
        val html = withContext(Dispatchers.IO, LoadDataCoroutine(context, content, null) as suspend CoroutineScope.() -> String)

        try {
            // Called before the WebView is created; any throwable is swallowed so the export goes
            // on without it.
            WebView.enableSlowWholeDocumentDraw()
        } catch (e: Throwable) {}

        // Create WebView
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val padding = dp(30)
            setPadding(padding, padding, padding, padding)

            settings.javaScriptEnabled = false
            settings.useWideViewPort = true
            settings.loadsImagesAutomatically = true
            settings.setSupportZoom(false)
            setBackgroundColor(Color.WHITE)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        try {
            // Load HTML and wait until page is fully rendered
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            // Suspends until the client resumes cont; if the coroutine is cancelled first,
            // ResetWebClientAction runs on the WebView.
            suspendCancellableCoroutine<Unit> { cont ->
                webView.webViewClient = PageVisibleWebClient(cont)
                cont.invokeOnCancellation(ResetWebClientAction(webView))
            }

            // The lambda either returns the File at once or returns COROUTINE_SUSPENDED and lets
            // renderWebViewToPdf resume cont later.
            return suspendCoroutineUninterceptedOrReturn { cont ->
                WebExporter.renderWebViewToPdf(webView, file, title, cont)
            }
        } finally {
            WebExporter.destroyWebView(webView)
        }
    }
}
