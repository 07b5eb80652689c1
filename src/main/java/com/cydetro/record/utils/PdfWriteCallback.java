/*
 * The second print-adapter callback, created by PdfLayoutCallback with the descriptor it opened. A
 * failure goes to WebExporter.closePfdAndResume through the shared ref; success closes the
 * descriptor and resumes the continuation with outFile.
 */
package com.cydetro.record.utils;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Write stage of PDF rendering: it resumes the continuation with the output file once pages are
 * written.
 */
public final class PdfWriteCallback extends PrintDocumentAdapter.WriteResultCallback {
   final CancellableContinuation cont;
   final File outFile;
   final ParcelFileDescriptor fd;
   final Ref.ObjectRef pfdRef;

   public PdfWriteCallback(CancellableContinuation cont, File outFile, ParcelFileDescriptor fd, Ref.ObjectRef pfdRef) {
      this.cont = cont;
      this.outFile = outFile;
      this.fd = fd;
      this.pfdRef = pfdRef;
   }

   @Override
   public void onWriteFailed(CharSequence error) {
      String message;
      if (error == null || (message = error.toString()) == null) {
         message = "write failed";
      }

      // Uses the shared ref, which already holds this same descriptor, rather than the fd field.
      WebExporter.closePfdAndResume(this.cont, this.pfdRef, new IllegalStateException(message));
   }

   @Override
   public void onWriteFinished(PageRange[] pages) {
      // A null pages array throws here, before the descriptor is closed or the continuation
      // resumed.
      Intrinsics.checkNotNullParameter(pages, "pages");
      ParcelFileDescriptor fd = this.fd;
      try {
         // The descriptor is closed before the continuation resumes, so the file is complete when
         // it is read.
         fd.close();
      } catch (Throwable e) {
         // A failure to close the descriptor is ignored.
      }

      // Resumes only while the continuation is still active, which avoids resuming twice after a
      // cancel or an earlier failure.
      if (this.cont.isActive()) {
         // Success depends only on the continuation being active; the reported page ranges play no
         // part.
         this.cont.resumeWith(this.outFile);
      }
   }
}
