/*
 * Coroutine exception handler for an upload: on an uncaught failure it launches
 * UploadFailedDialogJob, which dismisses the dialog and reports the error, in the context's
 * lifecycle scope.
 */
package com.cydetro.record.utils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class UploadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final Context context;
   public final LangSelectLayout layout;
   public final Ref.ObjectRef dialogRef;

   public UploadExceptionHandler(CoroutineExceptionHandler.Key key, Context context, Ref.ObjectRef dialogRef, LangSelectLayout layout) {
      super(key);
      this.context = context;
      this.dialogRef = dialogRef;
      this.layout = layout;
   }

   @Override
   public final void handleException(CoroutineContext coroutineContext, Throwable error) {
      // The failure is reported on the main dispatcher of the owner's lifecycle scope.
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.context);
      // The context must be a LifecycleOwner or the cast throws, and the job is cancelled if that
      // owner is destroyed. The main dispatcher is needed because handleException can run on
      // whichever thread failed, while dismissing and toasting touch views.
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UploadFailedDialogJob(this.dialogRef, this.layout, error, null));
   }
}
