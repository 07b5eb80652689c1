package com.cydetro.record.widget;

import app.util.Intrinsics;
import ui.EmptyDismissCallback;
import callback.DismissCallback;

import android.content.Context;

/**
 * Starts with a no-op dismiss callback, so dismiss is safe to call before a real callback is set.
 */
public abstract class BaseSheetLayout extends LifecycleViewGroup {
    public DismissCallback dismissCallback;

    public BaseSheetLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.dismissCallback = EmptyDismissCallback.INSTANCE;
    }

    public final void dismiss() {
        this.dismissCallback.onDismiss();
    }

    /**
     * Null is rejected, so dismissCallback is never null.
     */
    public final void setDismissCallback(DismissCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dismissCallback = callback;
    }
}
