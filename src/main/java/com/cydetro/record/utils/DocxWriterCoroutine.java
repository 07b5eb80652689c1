/*
 * Coroutine body that writes text into a .docx file and returns that File. invoke goes through
 * create, which stores the CoroutineScope in scope, and then runs invokeSuspend once; the body
 * never suspends. The text is split into lines, each becoming one paragraph, with a cancellation
 * check before each line. The output stream and the document are closed whether writing succeeds
 * or fails.
 */
package com.cydetro.record.utils;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import java.util.Iterator;

public final class DocxWriterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final File $outputDir;
    public final String $fileName;
    public final String $content;

    public DocxWriterCoroutine(File outputDir, String fileName, String content, Continuation<? super DocxWriterCoroutine> comp) {
        super(2, (Continuation) comp);
        this.$outputDir = outputDir;
        this.$fileName = fileName;
        this.$content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocxWriterCoroutine docxWriterCoroutine = new DocxWriterCoroutine(this.$outputDir, this.$fileName, this.$content, continuation);
        // invokeSuspend reads scope for its cancellation check, so instances are meant to come
        // from create rather than from the public constructor alone.
        docxWriterCoroutine.scope = obj;
        return docxWriterCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocxWriterCoroutine docxWriterCoroutine = (DocxWriterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return docxWriterCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Missing folders are created first; if that fails, opening the FileOutputStream below
            // throws instead.
            this.$outputDir.mkdirs();
            File file = new File(this.$outputDir, this.$fileName + ".docx");
            XWPFDocument xWPFDocument = new XWPFDocument();
            try {
                // CRLF pairs become LF first, and lineSequence then splits on LF or CR. So
                // "a\r\nb" yields two paragraphs, "a" and "b", and empty content yields one empty
                // paragraph.
                Sequence lines = StringsKt.lineSequence(StringsKt.replace(this.$content, "\r\n", "\n", false));
                Iterator iterator = lines.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    // Throws CancellationException if the job was cancelled, which stops the work
                    // before the output file is ever opened.
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                    xWPFDocument.createParagraph().createRun().setText(str);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    xWPFDocument.write(fileOutputStream);
                } catch (Throwable streamError) {
                    // closeFinally closes the stream and attaches any error from closing to
                    // streamError as suppressed, before streamError is rethrown.
                    CloseableKt.closeFinally(fileOutputStream, streamError);
                    throw streamError;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable documentError) {
                CloseableKt.closeFinally(xWPFDocument, documentError);
                throw documentError;
            }
            CloseableKt.closeFinally(xWPFDocument, null);
            return file;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same Throwable without a checked declaration, so an
            // IOException from writing reaches the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
