/*
 * Cleans up after a failed upload: it dismisses the dialog in the shared holder if one was stored,
 * shows the upload_failed toast on the layout, and logs file_upload_failed with the error's text.
 * invoke builds a fresh copy through create and runs its body with Unit.
 */
package com.cydetro.record.utils;

import android.app.AlertDialog;
import android.app.Dialog;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class UploadFailedDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LangSelectLayout layout;
   public final Ref.ObjectRef dialogRef;
   public final Throwable error;

   public UploadFailedDialogJob(Ref.ObjectRef dialogRef, LangSelectLayout layout, Throwable error, Continuation<? super UploadFailedDialogJob> completion) {
      super(2, (Continuation) completion);
      this.dialogRef = dialogRef;
      this.layout = layout;
      this.error = error;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Dialog dialog = (AlertDialog) this.dialogRef.element;
      // The holder may still be empty, and then only the toast and the log run.
      if (dialog != null) {
         dialog.dismiss();
      }

      DimensionUtils.showToast(this.layout, R.string.upload_failed);
      // The event carries error.toString(), the class name and message, not the stack trace.
      Analytics.logEvent("file_upload_failed", this.error.toString(), null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UploadFailedDialogJob(this.dialogRef, this.layout, this.error, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UploadFailedDialogJob) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
