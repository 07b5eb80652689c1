/*
 * A dialog button listener that deletes one audio record. It removes the record through the view
 * model's repository, deletes the audio file when a path is set, and then tells the callback.
 */
package com.cydetro.record.utils;

import android.content.DialogInterface;

import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.viewmodel.MainViewModel;

import java.io.File;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final MainViewModel viewModel;
    public final AudioRecord2 entity;
    public final ActionCallback callback;

    public DeleteClickListener(MainViewModel model, AudioRecord2 entity, ActionCallback callback) {
        this.viewModel = model;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainViewModel mainViewModel = this.viewModel;
        AudioRecord2 audioRecord2 = this.entity;
        ActionCallback actionCallback = this.callback;
        // The repository row is removed first and the file after it. A false result from
        // File.delete, such as for a missing file, is ignored.
        mainViewModel.getRepository().delete(audioRecord2);
        String str = audioRecord2.audioPath;
        if (str != null) {
            new File(str).delete();
        }
        // The callback is optional; when it is null, no one is notified.
        if (actionCallback != null) {
            actionCallback.onDelete();
        }
    }
}
