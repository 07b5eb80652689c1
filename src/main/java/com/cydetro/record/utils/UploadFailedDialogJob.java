package com.cydetro.record.utils;

import android.app.AlertDialog;
import android.app.Dialog;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine body that runs after an upload fails: it closes the language dialog, shows a message
 * on the layout and logs the error.
 */
public final class UploadFailedDialogJob extends SuspendLambda implements Function2 {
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
      Z4.L_2.F(result);
      // The ref may still be empty if the failure happens before the dialog is assigned.
      Dialog dialog = (AlertDialog) this.dialogRef.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      Z4.L_2.J(this.layout, 2131821501);
      // The error's toString is logged as the event value.
      Analytics.logEvent("file_upload_failed", this.error.toString(), null, 28);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation c(Continuation completion, Object value) {
      return new UploadFailedDialogJob(this.dialogRef, this.layout, this.error, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UploadFailedDialogJob) this.c((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
   }
}
