/*
 * Runs as a suspendable task that creates the target directory, writes a string into a file there
 * as UTF-8 bytes, and returns that File as the result. invoke binds a new instance to the caller's
 * continuation through create and runs invokeSuspend at once. The body has no suspension point, so
 * the File comes straight back to the caller.
 */
package com.cydetro.record.utils;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;

// 在协程中把文本写入 directory/fileName，并返回该文件
public final class TextFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
	public final File directory;
	public final String fileName;
	public final String text;

	public TextFileWriter(File directory, String fileName, String text, Continuation<? super TextFileWriter> completion) {
		super(2, (Continuation) completion);
		this.directory = directory;
		this.fileName = fileName;
		this.text = text;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new TextFileWriter(this.directory, this.fileName, this.text, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

		// Rethrows when the resumed value is a failure, before any disk work starts.
		ResultKt.throwOnFailure(result);
		File dir = this.directory;
		// The boolean from mkdirs is ignored, and an existing directory is fine; if the directory
		// can't be made, the failure shows up when writeBytes tries to open the file.
		dir.mkdirs();

		File file = new File(dir, this.fileName);
		Charset charset = Charsets.UTF_8;
		String content = this.text;

		Intrinsics.checkNotNullParameter(content, "text");
		Intrinsics.checkNotNullParameter(charset, "charset");
		// The text is encoded with the charset from Charsets.UTF_8 before the bytes are written to the
		// file.
		byte[] bytes = content.getBytes(charset);
		Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		// Overwrites any existing content of the file rather than appending to it.
		FilesKt.writeBytes(file, bytes);
		return file;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		// Binds a fresh instance to the given completion and starts it with Unit.INSTANCE as the
		// initial value.
		return ((TextFileWriter) this.create(coroutineScope, (Continuation) completion))
							.invokeSuspend(Unit.INSTANCE);
	}
}
