/*
 * The first of two print-adapter callbacks. Once the adapter's layout succeeds, it opens outFile,
 * stores the descriptor in a ref shared with the write callback and the failure helper, and calls
 * onWrite with a PdfWriteCallback holding the same continuation. Every path ends either in that
 * write stage or in WebExporter.closePfdAndResume.
 */
package com.cydetro.record.utils;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Layout stage of PDF rendering: on success it opens the output file and starts the write stage.
 */
public final class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
   final File outFile;
   /**
    * A shared mutable slot for the descriptor; this class fills it only in onLayoutFinished.
    */
   final Ref.ObjectRef pfdRef;
   final PrintDocumentAdapter adapter;
   final CancellationSignal cancelSignal;
   final CancellableContinuation cont;

   public PdfLayoutCallback(File outFile, Ref.ObjectRef pfdRef, PrintDocumentAdapter adapter, CancellationSignal cancelSignal, CancellableContinuation cont) {
      this.outFile = outFile;
      this.pfdRef = pfdRef;
      this.adapter = adapter;
      this.cancelSignal = cancelSignal;
      this.cont = cont;
   }

   @Override
   public void onLayoutFailed(CharSequence error) {
      String message;
      // Both a null error and a null string fall back to the fixed message.
      if (error == null || (message = error.toString()) == null) {
         message = "layout failed";
      }

      // When layout fails, this class has not yet stored a descriptor in the ref.
      WebExporter.closePfdAndResume(this.cont, this.pfdRef, new IllegalStateException(message));
   }

   @Override
   public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
      ParcelFileDescriptor fd;
      try {
         // read-write, create and truncate
         fd = ParcelFileDescriptor.open(this.outFile, 1006632960);
      } catch (Throwable e) {
         // An open failure ends the export through the same path as a layout failure.
         WebExporter.closePfdAndResume(this.cont, this.pfdRef, e);
         // Returning here skips onWrite, so the adapter is not asked to write after an open
         // failure.
         return;
      }

      Ref.ObjectRef pfdRef = this.pfdRef;
      // The descriptor is stored in the shared ref before writing, so a later failure can reach
      // and close it.
      pfdRef.element = fd;
      // All pages are always requested; the same cancel signal is passed so cancelling also stops
      // the write.
      this.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, this.cancelSignal,
         new PdfWriteCallback(this.cont, this.outFile, fd, pfdRef));
   }
}
