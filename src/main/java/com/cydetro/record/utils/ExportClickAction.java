/*
 * Menu action for the export entry that showItemMenu builds. For VIP users it starts the export
 * and then tells the callback. Other users get the pay guide, opened with the export-limit
 * experiment. In every case the popup that held the entry is closed.
 */
package com.cydetro.record.utils;

import android.content.Context;
import android.widget.PopupWindow;

import factory.ViewFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.subscription.SubsExperiment;
import app.subscription.VipState;

public final class ExportClickAction extends Lambda implements Function0 {
    public final Context context;
    public final ActionCallback callback;
    public final PopupWindow window;

    public ExportClickAction(Context context, ActionCallback actionCallback, PopupWindow popupWindow) {
        super(0);
        this.context = context;
        this.callback = actionCallback;
        this.window = popupWindow;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ActionCallback actionCallback = this.callback;
        PopupWindow popupWindow = this.window;
        VipState.INSTANCE.getClass();
        // Export is a VIP feature; other users are sent to the pay guide
        if (VipState.isVip()) {
            ViewFactory.onExportClicked(context);
            if (actionCallback != null) {
                // The callback is optional and is told only when an export was actually started.
                actionCallback.onExport();
            }
        } else {
            ViewUtilsKt.startPayGuide(context, SubsExperiment.ExportLimitAlert);
        }
        // This runs after either branch, so the menu closes whether export began or the pay guide
        // opened.
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
