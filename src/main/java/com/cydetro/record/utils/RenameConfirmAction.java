package com.cydetro.record.utils;

import appdialog.AppDialog;
import app.galnodex.AudioRecord2;
import functions.DismissCallback;
import app.util.Lambda;
import lang.Unit;
import text.StringUtils;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.widget.RenameDialogLayout;

/**
 * Confirm handler of the rename dialog; a blank name leaves the dialog open and changes nothing.
 */
public final class RenameConfirmAction extends Lambda implements DismissCallback {
    public final RenameDialogLayout layout;
    public final AudioRecord2 entity;
    public final MainViewModel viewModel;
    public final ActionCallback callback;
    public final AppDialog dialog;

    public RenameConfirmAction(RenameDialogLayout renameDialogLayout, AudioRecord2 audioRecord2, MainViewModel mainViewModel, ActionCallback actionCallback, AppDialog appDialog) {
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
        AppDialog appDialog = this.dialog;
        if (!StringUtils.isBlank(renameDialogLayout.getCurrentName())) {
            if (audioRecord2 != null) {
                // The new name goes in requestId, the field that showRenameDialog shows.
                audioRecord2.requestId = renameDialogLayout.getCurrentName();
            }
            if (audioRecord2 != null) {
                audioRecord2.translated = true;
            }
            // The update runs even when the record is null, since only the field writes are
            // guarded.
            mainViewModel.repository.update(audioRecord2);
            if (actionCallback != null) {
                actionCallback.onRename(renameDialogLayout.getCurrentName());
            }
            appDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
