/*
 * Export helpers. One renders Markdown plus a bundled stylesheet into a full HTML page; another
 * prints a WebView's content to an A4 PDF while the caller waits on a cancellable continuation. On
 * cancellation, WebViewCleanupAction cancels the print signal, closes the descriptor held in
 * pfdRef and destroys the WebView. closePfdAndResume does the same closing on an error path and
 * then resumes with the failure. destroyWebView tears a WebView down and swallows anything it
 * throws.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.Result;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public abstract class WebExporter {

	// 将 WebView 的内容打印为 A4 尺寸的 PDF 文件
	public static final Object renderWebViewToPdf(final WebView web,
					File directory, final String fileName, final Continuation continuation) {

		CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		cancellable.initCancellability();
		directory.mkdirs();
		// The extension is always appended, so fileName "report" writes directory/report.pdf.
		String finalPdfFileName = fileName + ".pdf";
		File pdfFile = new File(directory, finalPdfFileName);
		PrintDocumentAdapter adapter = web.createPrintDocumentAdapter("web-export");
		Intrinsics.checkNotNullExpressionValue(adapter, "web.createPrintDocumentAdapter(\"web-export\")");

		PrintAttributes printAttrs = (new PrintAttributes.Builder())
							.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
							.setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300)) // dpi
							.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
							.build();
		Intrinsics.checkNotNullExpressionValue(printAttrs, "Builder()\n        .setMe\u2026MARGINS)\n        .build()");

		// pfdRef starts with a null element and is shared by reference with the cleanup action and
		// the layout callback, so a descriptor stored there later is visible to whichever path
		// closes it.
		Ref.ObjectRef pfdRef = new Ref.ObjectRef();
		CancellationSignal cancellationSignal = new CancellationSignal();
		// The cleanup action is registered before layout starts, so a cancellation at any later
		// point reaches the print signal, the descriptor and the WebView.
		cancellable.invokeOnCancellation(new WebViewCleanupAction(cancellationSignal, web, pfdRef));

		PrintDocumentAdapter.LayoutResultCallback layoutCallback = new PdfLayoutCallback(pdfFile, pfdRef, adapter, cancellationSignal, cancellable);

		// The old attributes, cancellation signal and extras are passed as null; the local
		// CancellationSignal goes to the layout callback and the cleanup action instead.
		adapter.onLayout((PrintAttributes) null, printAttrs, (CancellationSignal) null, layoutCallback, (Bundle) null);

		// getResult returns COROUTINE_SUSPENDED while the export is still pending, which tells the
		// caller to suspend; if a callback has already resumed, it returns that value or throws
		// that failure.
		Object result = cancellable.getResult();
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		return result;
	}

	// 将 markdown 文本渲染为 HTML 页面，并内联 assets/md.css 样式
    public static final String renderMarkdownToHtml(final Context context, String md) {
		try {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(md, "md");

			Iterable extensions = CollectionsKt.listOf(TablesExtension.create());
			// The parser and renderer are built with the tables extension; the parser reads md line by
			// line (作用就是，将 md 按照每一行来分析).
			Parser parser = Parser.builder().extensions(extensions).build();
			Node astRoot0 = parser.parse(md);
			HtmlRenderer renderer = HtmlRenderer.builder().extensions(extensions).build();
			// html is only the body fragment; the page wrapper is added in the return statement.
			String html = renderer.render(astRoot0);

			// A missing md.css asset throws IOException here, which reaches the caller unwrapped
			// through rethrowUnchecked.
			InputStream cssStream = context.getAssets().open("md.css");
			Intrinsics.checkNotNullExpressionValue(cssStream, "context.assets.open(\"md.css\")");
			Charset charset = Charsets.UTF_8;
			InputStreamReader streamReader = new InputStreamReader(cssStream, charset);
			Reader cssReader;
			if ((Object) streamReader instanceof BufferedReader) {
				cssReader = (BufferedReader) (Object) streamReader;
			} else {
				cssReader = new BufferedReader(streamReader, 8192);
			}

			String css;
			try {
				StringWriter buffer = new StringWriter();
				char[] chars = new char[8192];
				// The stylesheet is copied in 8192-char chunks until read returns -1; only the
				// first read chars of each chunk are written, so a short final read adds no stale
				// characters.
				for (int read = cssReader.read(chars); read >= 0; read = cssReader.read(chars)) {
					buffer.write(chars, 0, read);
				}
				css = buffer.toString();
				Intrinsics.checkNotNullExpressionValue(css, "buffer.toString()");
			} catch (Throwable e) {
				// On failure the reader is closed with the original exception kept as the primary
				// one and any close error added as suppressed, and then the original propagates.
				try {
					throw e;
				} finally {
					CloseableKt.closeFinally(cssReader, e);
				}
			}
			CloseableKt.closeFinally(cssReader, null);
			// trimIndent drops the blank first and last lines and the indent shared by every
			// non-blank line, css lines included; the file's text goes into head raw, with no
			// style tag added around it.
			return "<!doctype html><html><head>" + StringsKt.trimIndent("\n          <meta charset=\"utf-8\"/>\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>\n          " + css + "\n        ") + "</head><body>" + html + "</body></html>";
		} catch (Throwable thrown) {
			// Any exception, checked ones included, is rethrown as the same object without
			// wrapping.
			throw rethrowUnchecked(thrown);
		}
	}

	public static final void destroyWebView(WebView web) {
		Intrinsics.checkNotNullParameter(web, "web");

		Object result;
		finished: {
			// The teardown steps run in order inside a single try, so the first one that throws
			// skips the rest; that error is only recorded in result and dropped, and the method
			// never throws from teardown.
			try {

				// 停止网页加载
				web.stopLoading();

				// 清除网页内容并释放资源
				web.loadUrl("about:blank");
				web.onPause();
				web.removeAllViews();
				web.destroy();
			} catch (Throwable e) {
				result = ResultKt.createFailure(e);
				break finished;
			}

			result = Unit.INSTANCE;
		}

		Unit unit = (Unit) (result instanceof Result.Failure ? null : result);
	}

	// 关闭 PDF 文件描述符，并在协程仍活跃时以异常恢复它
	public static final void closePfdAndResume(final CancellableContinuation continuation, Ref.ObjectRef pfdRef, final Throwable error) {
		// A failure while closing is swallowed, so the caller is still resumed with the original
		// error rather than the close error.
		try {
			ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfdRef.element;
			if (descriptor != null) {
				descriptor.close();
			}
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}

		CancellableContinuation cancellable = continuation;
		// A continuation that has already been resumed or cancelled is left alone, since resuming
		// it a second time would throw.
		if (cancellable.isActive()) {
			cancellable.resumeWith(ResultKt.createFailure(error));
		}
	}

	// 不声明受检异常地重新抛出
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so thrown passes through unchanged; the RuntimeException return
		// type lets callers write throw, but the method never returns normally.
		throw (T) thrown;
	}
}
