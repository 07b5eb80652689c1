package com.cydetro.record.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import views.ViewFactory;
import widgets.ViewClickBinder;

/**
 * Coroutine exception handler for the upload: any uncaught error is turned into the failure dialog
 * job.
 */
public final class UploadExceptionHandler extends AbstractCoroutineContextElement implements Z4.B_2 {
   public final Context context;
   public final LangSelectLayout layout;
   public final Ref.ObjectRef dialogRef;

   public UploadExceptionHandler(Z4.A_2 key, Context context, Ref.ObjectRef dialogRef, LangSelectLayout layout) {
      super(key);
      this.context = context;
      this.dialogRef = dialogRef;
      this.layout = layout;
   }

   @Override
   public final void s(Throwable error, CoroutineContext coroutineContext) {
      // The failure is reported on the main dispatcher of the owner's lifecycle scope.
      LifecycleCoroutineScopeImpl scope = ViewFactory.getLifecycleScope((LifecycleOwner) this.context);
      ViewClickBinder.launch(scope, kotlinx.coroutines.internal.r_2.a, new UploadFailedDialogJob(this.dialogRef, this.layout, error, null), 2);
   }
}
