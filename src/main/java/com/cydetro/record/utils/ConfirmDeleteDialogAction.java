package com.cydetro.record.utils;

import android.content.Context;
import android.widget.PopupWindow;

import com.cydetro.record.audio.viewmodel.MainViewModel;

/**
 * Opens a confirm dialog for deleting one item and closes the popup that launched it.
 */
public final class ConfirmDeleteDialogAction extends Q4.n_2 implements P4.a_2 {
    public final ActionCallback callback;
    public final Context context;
    public final I3.w_2 item;
    public final MainViewModel model;
    public final PopupWindow popup;

    public ConfirmDeleteDialogAction(Context context, MainViewModel mainViewModel, I3.w_2 item, ActionCallback actionCallback, PopupWindow popupWindow) {
        super(0);
        this.context = context;
        this.model = mainViewModel;
        this.item = item;
        this.callback = actionCallback;
        this.popup = popupWindow;
    }

    @Override
    public final Object h() {
        Context context = this.context;
        Q4.m_2.e(context, "context");
        // The builder's shared params object is filled field by field: title, message, then
        // positive and negative buttons.
        f.j_2 builder = new f.j_2(context);
        builder.a.d = builder.a.a.getText(2131820777);
        builder.a.f = builder.a.a.getText(2131820776);
        // The delete listener gets the model, item and callback, so deletion happens only when the
        // positive button is pressed.
        DeleteClickListener deleteClickListener = new DeleteClickListener(this.model, this.item, this.callback);
        f.f_2 params = builder.a;
        params.g = params.a.getText(2131820775);
        params.h = deleteClickListener;
        NoOpClickListener noOpClickListener = new NoOpClickListener();
        params.i = params.a.getText(2131820572);
        params.j = noOpClickListener;
        // The dialog is shown before the popup is dismissed, so it is created while the popup's
        // context is still active.
        builder.a().show();
        this.popup.dismiss();
        return D4.r_2.a;
    }
}
