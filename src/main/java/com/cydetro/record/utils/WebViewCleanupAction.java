package com.cydetro.record.utils;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

// 协程取消时：取消打印、关闭 PDF 文件描述符并销毁 WebView
public final class WebViewCleanupAction extends Q4.n_2 implements P4.l_2 {

	public final CancellationSignal cancellationSignal;
	public final WebView webView;
	public final Q4.v_2 pfdRef;

	public WebViewCleanupAction(CancellationSignal cancellationSignal, WebView webView, Q4.v_2 pfdRef) {
		super(1);
		this.cancellationSignal = cancellationSignal;
		this.webView = webView;
		this.pfdRef = pfdRef;
	}

	@Override
	public final Object i(Object value) {
		// The cause is unused, so cleanup is the same whatever ended the coroutine.
		Throwable cause = (Throwable) value;
		this.cancellationSignal.cancel();

		Q4.v_2 pfd = this.pfdRef;
		// Close failures are caught here so the WebView is still destroyed below.
		try {
		    int resultMarker = D4.l_2.b;
		    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfd.a;
		    // The descriptor is null until layout has opened the output file.
		    if (descriptor != null) {
		        descriptor.close();
		        D4.r_2 unit = D4.r_2.a;
		    }
		} catch (Throwable e) {
		    int resultMarker = D4.l_2.b;
		    Z4.L_2.o(e);
		}

		WebExporter.destroyWebView(this.webView);
		return D4.r_2.a;
	}
}
