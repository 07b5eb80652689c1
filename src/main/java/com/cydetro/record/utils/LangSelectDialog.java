/*
 * Opens the transcription language dialog: it builds a LangSelectLayout, binds its summary view to
 * a click handler, wraps the layout in a themed AlertDialog, shows it, and logs that the box was
 * shown.
 */
package com.cydetro.record.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import analytics.Analytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class LangSelectDialog {
   private LangSelectDialog() {
   }

   public LangSelectDialog(DefaultConstructorMarker marker) {
      this();
   }

   public static void show(Context context, Uri audioUri, Function2 callback) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The click handler is built before the dialog exists, so it gets this shared holder, and
      // the dialog is stored in it right after create; the jobs in this package that take such a
      // holder dismiss whatever dialog it holds.
      Ref.ObjectRef dialogRef = new Ref.ObjectRef();
      LangSelectLayout layout = new LangSelectLayout(context);
      ViewClickBinder.setOnClick(layout.summaryView, new LangSelectClickHandler(layout, context, dialogRef, audioUri, callback));
      Dialog dialog = new AlertDialog.Builder(context, R.style.LangSelectDialogTheme).setView(layout).create();
      dialogRef.element = dialog;
      if (dialog != null) {
         dialog.show();
      }

      Analytics.logEvent("transcription_language_box_show", null, null);
   }
}
