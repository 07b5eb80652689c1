/*
 * Cancellation handler for the PDF export: it cancels the print signal, closes the descriptor in
 * pfdRef if one was set, and destroys the WebView, ignoring the cause it is given.
 */
package com.cydetro.record.utils;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// 协程取消时：取消打印、关闭 PDF 文件描述符并销毁 WebView
public final class WebViewCleanupAction extends Lambda implements Function1 {

	public final CancellationSignal cancellationSignal;
	public final WebView webView;
	public final Ref.ObjectRef pfdRef;

	public WebViewCleanupAction(CancellationSignal cancellationSignal, WebView webView, Ref.ObjectRef pfdRef) {
		// Arity one matches invoke's single cause argument.
		super(1);
		this.cancellationSignal = cancellationSignal;
		this.webView = webView;
		this.pfdRef = pfdRef;
	}

	@Override
	public final Object invoke(Object value) {
		Throwable cause = (Throwable) value;
		this.cancellationSignal.cancel();

		Ref.ObjectRef pfd = this.pfdRef;
		// A close failure is swallowed so the WebView is still destroyed afterwards.
		try {
		    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfd.element;
		    if (descriptor != null) {
		        descriptor.close();
		    }
		} catch (Throwable e) {
		    ResultKt.createFailure(e);
		}

		WebExporter.destroyWebView(this.webView);
		return Unit.INSTANCE;
	}
}
