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

public abstract class WebExporter {

	// 将 WebView 的内容打印为 A4 尺寸的 PDF 文件
	public static final Object renderWebViewToPdf(final WebView web,
					File directory, final String fileName, final H4.e_2 continuation) {

		// The continuation is wrapped so that this export can be cancelled.
		Z4.i_2 cancellable = new Z4.i_2(I4.d_2.b(continuation), 1);
		cancellable.q();
		directory.mkdirs();
		// The ".pdf" suffix is always appended, so "report" becomes "report.pdf".
		String finalPdfFileName = fileName + ".pdf";
		File pdfFile = new File(directory, finalPdfFileName);
		PrintDocumentAdapter adapter = web.createPrintDocumentAdapter("web-export");
		Q4.m_2.e(adapter, "web.createPrintDocumentAdapter(\"web-export\")");

		// The page is A4 at 300x300 dpi with no minimum margins.
		PrintAttributes printAttrs = (new PrintAttributes.Builder())
							.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
							.setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300)) // dpi
							.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
							.build();
		Q4.m_2.e(printAttrs, "Builder()\n        .setMe\u2026MARGINS)\n        .build()");

		Q4.v_2 pfdRef = new Q4.v_2();
		CancellationSignal cancellationSignal = new CancellationSignal();
		// The cleanup is registered before layout starts, so cancelling at any point stops
		// printing and closes the descriptor.
		cancellable.r(new WebViewCleanupAction(cancellationSignal, web, pfdRef));

		PrintDocumentAdapter.LayoutResultCallback layoutCallback = new ExportExtKt$renderWebViewToPdf$2$2(pdfFile, pfdRef, adapter, cancellationSignal, cancellable);

		// Null old attributes make this count as the first layout.
		adapter.onLayout((PrintAttributes) null, printAttrs, (CancellationSignal) null, layoutCallback, (Bundle) null);

		// This returns either the result or the suspension marker.
		Object result = cancellable.p();
		I4.a_2 suspended = I4.a_2.COROUTINE_SUSPENDED;
		return result;
	}

	// 将 markdown 文本渲染为 HTML 页面，并内联 assets/md.css 样式
    public static final String renderMarkdownToHtml(final Context context, String md) {
		try {
			Q4.m_2.f(context, "context");
			Q4.m_2.f(md, "md");

			Iterable extensions = E4.s_2.b(n6.h_2.a());
			u6.e_2 astRoot = new u6.e_2();

			for (n6.h_2 extension : (Iterable<n6.h_2>) extensions) {
				if (extension instanceof n6.h_2) {
					extension.getClass();
					o6.b_2 ext = new o6.b_2();
					astRoot.a.add(ext);
				}
			}

			u6.f_2 earlyExt = new u6.f_2(astRoot, null);
			Object blockTypes = p6.j_2.p;
			p6.j_2 docParser = new p6.j_2(earlyExt.a, earlyExt.c, earlyExt.b);

			// 作用就是，将 md 按照每一行来分析
			int lineStart = 0;
			while (true) {
				int length = md.length();
				int lineEnd = lineStart;
				while (true) {
					if (lineEnd >= length) {
						lineEnd = -1;
						break;
					}
					char ch = md.charAt(lineEnd);
					if (ch == '\n' || ch == '\r') {
						break;
					}
					lineEnd++;
				}

				if (lineEnd == -1) {
					// This handles the last segment. Empty input feeds nothing, and a trailing
					// terminator adds no extra line.
					if (md.length() > 0 && (lineStart == 0 || lineStart < md.length())) {
						docParser.i(md.substring(lineStart));
					}

					docParser.f(docParser.n);
					LinkedHashMap regGroup = docParser.m;
					List regLines = docParser.k;
					p6.t_2 regSrc = new p6.t_2(regLines, regGroup);
					((u6.d_2) docParser.j).getClass();
					p6.v_2 rootVisitor = new p6.v_2(regSrc);
					Iterator renderer = docParser.o.iterator();
					while (renderer.hasNext()) {
						((v6.d_2) renderer.next()).d(rootVisitor);
					}

					t6.h_2 astRoot0 = docParser.l.a;
					renderer = earlyExt.d.iterator();
					if (renderer.hasNext()) {
						A0.f_2.D(renderer.next());
						throw null;
					}
					y6.g_2 earlyRendererFactories = new y6.g_2();

					for (n6.h_2 extension : (Iterable<n6.h_2>) extensions) {
						if (extension instanceof n6.h_2) {
							extension.getClass();
							n6.g_2 rendererFactory = new n6.g_2(extension);
							earlyRendererFactories.c.add(rendererFactory);
						}
					}

					y6.i_2 extensionRegistry = new y6.i_2(earlyRendererFactories, null);
					// A null document root fails here, before any HTML is produced.
					if (astRoot0 == null) {
						throw new NullPointerException("node must not be null");
					}
					StringBuilder sb = new StringBuilder();
					y6.j_2 htmlAppendable = new y6.j_2(sb);
					y6.h_2 extensionRegistry2 = new y6.h_2(extensionRegistry, htmlAppendable, null);
					extensionRegistry2.b(astRoot0);
					String html = sb.toString();

					InputStream cssStream = context.getAssets().open("md.css");
					Q4.m_2.e(cssStream, "context.assets.open(\"md.css\")");
					Charset charset = Y4.b_2.a;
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
						for (int read = cssReader.read(chars); read >= 0; read = cssReader.read(chars)) {
							buffer.write(chars, 0, read);
						}
						css = buffer.toString();
						Q4.m_2.e(css, "buffer.toString()");
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							d1.b_2.n(cssReader, e);
						}
					}
					// On success the reader is closed with no error.
					d1.b_2.n(cssReader, null);
					// The head holds the charset and viewport meta tags followed by the raw CSS
					// text.
					return s.a_2.d("<!doctype html><html><head>", Y4.l_2.b("\n          <meta charset=\"utf-8\"/>\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>\n          " + css + "\n        "), "</head><body>", html, "</body></html>");
				}

				docParser.i(md.substring(lineStart, lineEnd));
				lineStart = lineEnd + 1;
				// A "\r\n" pair is skipped as a single break.
				if (lineStart < md.length() && md.charAt(lineEnd) == '\r' && md.charAt(lineStart) == '\n') {
					lineEnd += 2;
					lineStart = lineEnd;
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public static final void destroyWebView(WebView web) {
		Q4.m_2.f(web, "web");

		Object result;
		finished: {
			// Any failure is caught and dropped, so this method never throws.
			try {
				int resultMarker = D4.l_2.b;

				// 停止网页加载
				web.stopLoading();

				// 清除网页内容并释放资源
				web.loadUrl("about:blank");
				web.onPause();
				web.removeAllViews();
				web.destroy();
			} catch (Throwable e) {
				int resultMarker = D4.l_2.b;
				result = Z4.L_2.o(e);
				break finished;
			}

			result = D4.r_2.a;
		}

		D4.r_2 unit = (D4.r_2) (result instanceof D4.k_2 ? null : result);
	}

	// 关闭 PDF 文件描述符，并在协程仍活跃时以异常恢复它
	public static final void closePfdAndResume(final Z4.h_2 continuation, Q4.v_2 pfdRef, final Throwable error) {
		// Close errors are swallowed so the coroutine is still resumed.
		try {
			int resultMarker = D4.l_2.b;
			ParcelFileDescriptor descriptor = (ParcelFileDescriptor) pfdRef.a;
			if (descriptor != null) {
				descriptor.close();
				D4.r_2 unit = D4.r_2.a;
			}
		} catch (Throwable e) {
			int resultMarker = D4.l_2.b;
			Z4.L_2.o(e);
		}

		Z4.i_2 cancellable = (Z4.i_2) continuation;
		// The coroutine is resumed only while it is still active, so a late error after
		// cancellation does not resume it a second time.
		if (cancellable.s()) {
			cancellable.a(Z4.L_2.o(error));
		}
	}

	// 不声明受检异常地重新抛出
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// An unchecked cast lets checked exceptions pass without being declared.
		throw (T) thrown;
	}
}
