/*
 * Runs once a language is picked: it dismisses the dialog in the shared holder, then checks the
 * audio length against the option's limit. Audio over the limit gets a toast and a bottom sheet
 * with AudioDurationLimitedLayout. Otherwise the language code is saved to settings, the choice is
 * logged, and the callback receives the option and the duration if the network is up. invoke
 * builds a fresh copy through create and runs its body with Unit.
 */
package com.cydetro.record.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import analytics.Analytics;
import analytics.SettingsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.ResultKt;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class LanguageSelectedJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Ref.ObjectRef dialogRef;
   /**
    * Audio length in milliseconds, compared with the option's hours times 3,600,000.
    */
   public final long durationMs;
   public final LanguageOption option;
   public final Context context;
   public final Function2 callback;
   public final LangSelectLayout layout;

   public LanguageSelectedJob(Ref.ObjectRef dialogRef, long durationMs, LanguageOption option, Context context, Function2 callback, LangSelectLayout layout, Continuation<? super LanguageSelectedJob> completion) {
      super(2, (Continuation) completion);
      this.dialogRef = dialogRef;
      this.durationMs = durationMs;
      this.option = option;
      this.context = context;
      this.callback = callback;
      this.layout = layout;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine resumed with a failure, before any UI work.
      ResultKt.throwOnFailure(result);
      Dialog dialog = (AlertDialog) this.dialogRef.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      LanguageOption option = this.option;
      int hours = option.durationHours;
      long duration = this.durationMs;
      Context context = this.context;
      // Audio longer than the option's hour limit gets the limit sheet instead of being transcribed.
      if (duration > 3600000 * hours) {
         // A 2-hour option allows 7,200,000 ms, so 9,000,000 ms of audio reaches here and the
         // sheet shows 120 minutes; exactly 7,200,000 does not.
         DimensionUtils.showToast(context.getString(R.string.audio_too_long_hours, Integer.valueOf(hours)));
         int limitMinutes = option.durationHours * 60;
         BottomSheetDialog sheet = new BottomSheetDialog(context);
         AudioDurationLimitedLayout limitLayout = new AudioDurationLimitedLayout(context);
         limitLayout.setDismissCallback(new DismissDialogAction(sheet));
         limitLayout.setDuration(limitMinutes);
         sheet.getBehavior().setState(3);
         sheet.setContentView(limitLayout);
         DimensionUtils.showDialog(sheet, context);
      } else {
         SettingsState settings = Analytics.settings;
         // The language is saved and the event logged before the network check, so both happen
         // even when the callback is skipped.
         settings.language = option.languageCode;
         Analytics.logEvent("transcription_language_box_confirm", option.label, null);
         if (ViewUtilsKt.isNetworkAvailable(context)) {
            // The callback gets the option and the boxed duration; offline, only a toast is shown.
            this.callback.invoke(option, Long.valueOf(duration));
         } else {
            DimensionUtils.showToast(this.layout, R.string.no_network);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Function2 callback = this.callback;
      LangSelectLayout layout = this.layout;
      return new LanguageSelectedJob(this.dialogRef, this.durationMs, this.option, this.context, callback, layout, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LanguageSelectedJob) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
