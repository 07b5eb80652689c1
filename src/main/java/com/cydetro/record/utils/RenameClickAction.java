/*
 * Menu action for the rename entry that showItemMenu builds. It opens the rename dialog for the
 * record, passing the same view model and callback, and then closes the popup. The record itself
 * changes only later, when the dialog's confirm action runs.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.widget.PopupWindow;

import app.galnodex.AudioRecord2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.cydetro.record.audio.viewmodel.MainViewModel;

public final class RenameClickAction extends Lambda implements Function0 {
    public final Context context;
    public final AudioRecord2 entity;
    public final MainViewModel viewModel;
    public final ActionCallback callback;
    public final PopupWindow window;

    public RenameClickAction(Context context, AudioRecord2 audioRecord2, MainViewModel mainViewModel, ActionCallback actionCallback, PopupWindow popupWindow) {
        super(0);
        this.context = context;
        this.entity = audioRecord2;
        this.viewModel = mainViewModel;
        this.callback = actionCallback;
        this.window = popupWindow;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ActionCallback actionCallback = this.callback;
        ViewUtilsKt.showRenameDialog(context, this.entity, this.viewModel, actionCallback);
        // The popup closes even though the user may still cancel the rename dialog.
        this.window.dismiss();
        return Unit.INSTANCE;
    }
}
