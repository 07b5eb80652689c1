/*
 * Confirm handler of the rename dialog. When the typed name is not blank, it stores the name as
 * the record's title, sets renamed, writes the record through the view model's repository, tells
 * the callback, and closes the dialog. A blank name changes nothing and leaves the dialog open, so
 * the user can keep typing.
 */
package com.cydetro.record.utils;

import androidx.appcompat.app.AlertDialog;
import app.galnodex.AudioRecord2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.widget.RenameDialogLayout;
import kotlin.text.StringsKt;

public final class RenameConfirmAction extends Lambda implements Function0 {
    public final RenameDialogLayout layout;
    public final AudioRecord2 entity;
    public final MainViewModel viewModel;
    public final ActionCallback callback;
    public final AlertDialog dialog;

    public RenameConfirmAction(RenameDialogLayout renameDialogLayout, AudioRecord2 audioRecord2, MainViewModel mainViewModel, ActionCallback actionCallback, AlertDialog appDialog) {
        super(0);
        this.layout = renameDialogLayout;
        this.entity = audioRecord2;
        this.viewModel = mainViewModel;
        this.callback = actionCallback;
        this.dialog = appDialog;
    }

    @Override
    public final Object invoke() {
        RenameDialogLayout renameDialogLayout = this.layout;
        AudioRecord2 audioRecord2 = this.entity;
        MainViewModel mainViewModel = this.viewModel;
        ActionCallback actionCallback = this.callback;
        AlertDialog appDialog = this.dialog;
        // isBlank treats empty and whitespace-only text alike, so "   " is rejected. Any other
        // name is passed on here without trimming.
        if (!StringsKt.isBlank(renameDialogLayout.getCurrentName())) {
            if (audioRecord2 != null) {
                // The new name goes in title, the field that showRenameDialog shows.
                audioRecord2.title = renameDialogLayout.getCurrentName();
            }
            if (audioRecord2 != null) {
                audioRecord2.renamed = true;
            }
            mainViewModel.getRepository().update(audioRecord2);
            if (actionCallback != null) {
                // getCurrentName is read again here, so the callback receives the layout's text as
                // it is at this point.
                actionCallback.onRename(renameDialogLayout.getCurrentName());
            }
            // The dialog closes last, after the repository write and the callback.
            appDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
