package com.cydetro.record.utils;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * Writes the text to outputDir/fileName.docx, one paragraph per line, and returns the File.
 */
public final class DocxWriterCoroutine extends J4.j_2 implements P4.p_2 {
    public Object scope;
    public final File $outputDir;
    public final String $fileName;
    public final String $content;

    public DocxWriterCoroutine(File outputDir, String fileName, String content, H4.e_2<? super DocxWriterCoroutine> comp) {
        super(2, (H4.e_2) comp);
        this.$outputDir = outputDir;
        this.$fileName = fileName;
        this.$content = content;
    }

    @Override
    public final H4.e_2 c(H4.e_2 continuation, Object obj) {
        DocxWriterCoroutine docxWriterCoroutine = new DocxWriterCoroutine(this.$outputDir, this.$fileName, this.$content, continuation);
        docxWriterCoroutine.scope = obj;
        return docxWriterCoroutine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        DocxWriterCoroutine docxWriterCoroutine = (DocxWriterCoroutine) c((H4.e_2) obj2, (Z4.H_2) obj);
        return docxWriterCoroutine.e(D4.r_2.a);
    }

    @Override
    public final Object e(Object obj) {
        try {
            I4.a_2 coroutineSingletons = I4.a_2.COROUTINE_SUSPENDED;
            Z4.L_2.F(obj);
            Z4.H_2 coroutineScope = (Z4.H_2) this.scope;
            this.$outputDir.mkdirs();
            File file = new File(this.$outputDir, s.a_2.f(new StringBuilder(), this.$fileName, ".docx"));
            XWPFDocument xWPFDocument = new XWPFDocument();
            try {
                // CRLF is normalized first so that "\r" does not remain at the end of each line.
                X4.D_2 lines = Y4.w_2.p(Y4.s_2.h(this.$content, "\r\n", "\n"));
                X4.C_2 iterator = new X4.C_2(lines);
                while (iterator.a.hasNext()) {
                    String str = (String) iterator.next();
                    // Checks for cancellation before each paragraph, so a cancelled job stops
                    // mid-document.
                    J0.b_2.s(coroutineScope.l());
                    xWPFDocument.createParagraph().createRun().setText(str);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    xWPFDocument.write(fileOutputStream);
                    D4.r_2 unit = D4.r_2.a;
                } catch (Throwable streamError) {
                    d1.b_2.n(fileOutputStream, streamError);
                    throw streamError;
                }
                // The stream is closed before the document, and each is closed with the pending
                // error when one occurs.
                d1.b_2.n(fileOutputStream, null);
            } catch (Throwable documentError) {
                d1.b_2.n(xWPFDocument, documentError);
                throw documentError;
            }
            d1.b_2.n(xWPFDocument, null);
            return file;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
