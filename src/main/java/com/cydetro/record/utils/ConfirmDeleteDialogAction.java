/*
 * Function0 that, when run, shows a confirmation AlertDialog for one AudioRecord2 and then
 * dismisses the PopupWindow it came from. The positive button gets a DeleteClickListener built
 * from the captured MainViewModel, record and ActionCallback. The negative button gets a
 * NoOpClickListener. All five inputs are captured at construction and are used only when invoke
 * runs.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.widget.PopupWindow;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import app.galnodex.AudioRecord2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;
import com.cydetro.record.R;

public final class ConfirmDeleteDialogAction extends Lambda implements Function0 {
    public final ActionCallback callback;
    public final Context context;
    public final AudioRecord2 item;
    public final MainViewModel model;
    public final PopupWindow popup;

    public ConfirmDeleteDialogAction(Context context, MainViewModel mainViewModel, AudioRecord2 item, ActionCallback actionCallback, PopupWindow popupWindow) {
        super(0);
        this.context = context;
        this.model = mainViewModel;
        this.item = item;
        this.callback = actionCallback;
        this.popup = popupWindow;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Throws if the captured context is null, before any dialog is built.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The builder is filled in order: title, message, then positive and negative buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete_confirm_title);
        builder.setMessage(R.string.delete_confirm_message);
        DeleteClickListener deleteClickListener = new DeleteClickListener(this.model, this.item, this.callback);
        builder.setPositiveButton(R.string.delete, deleteClickListener);
        NoOpClickListener noOpClickListener = new NoOpClickListener();
        // A click on either AlertDialog button also closes the dialog, so the cancel listener
        // needs no work of its own.
        builder.setNegativeButton(R.string.dialog_cancel, noOpClickListener);
        builder.create().show();
        // The popup is closed only after the dialog is shown, so it is gone whichever button is
        // pressed later.
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
