package com.cydetro.record.utils;

import java.io.File;
import java.nio.charset.Charset;

// 在协程中把文本写入 directory/fileName，并返回该文件
public final class TextFileWriter extends J4.j_2 implements P4.p_2 {
	/**
	 * Rebuilding the coroutine from these three fields keeps each run independent of earlier ones.
	 */
	public final File directory;
	public final String fileName;
	public final String text;

	public TextFileWriter(File directory, String fileName, String text, H4.e_2<? super TextFileWriter> completion) {
		super(2, (H4.e_2) completion);
		this.directory = directory;
		this.fileName = fileName;
		this.text = text;
	}

	@Override
	public final H4.e_2 c(H4.e_2 completion, Object value) {
		return new TextFileWriter(this.directory, this.fileName, this.text, completion);
	}

	@Override
	public final Object e(Object result) {
		I4.a_2 suspended = I4.a_2.COROUTINE_SUSPENDED;

		Z4.L_2.F(result);
		File dir = this.directory;
		// The mkdirs result is ignored, so an existing directory is fine.
		dir.mkdirs();

		File file = new File(dir, this.fileName);
		Charset charset = Y4.b_2.a;
		String content = this.text;

		Q4.m_2.f(content, "text");
		Q4.m_2.f(charset, "charset");
		// The text is encoded with the charset from Y4.b_2.a before the bytes are written to the
		// file.
		byte[] bytes = content.getBytes(charset);
		Q4.m_2.e(bytes, "this as java.lang.String).getBytes(charset)");
		N4.b_2.a(file, bytes);
		return file;
	}

	@Override
	public final Object g(Object scope, Object completion) {
		Z4.H_2 coroutineScope = (Z4.H_2) scope;
		// Binds a fresh instance to the given completion and starts it with D4.r_2.a as the
		// initial value.
		return ((TextFileWriter) this.c((H4.e_2) completion, coroutineScope))
							.e(D4.r_2.a);
	}
}
