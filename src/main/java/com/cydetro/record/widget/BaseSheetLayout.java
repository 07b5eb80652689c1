/*
 * Lifecycle-aware view group that lets its host plug in a dismiss action, which dismiss runs.
 * Until setDismissCallback is called, the placeholder set in the constructor is what runs.
 */
package com.cydetro.record.widget;

import kotlin.jvm.internal.Intrinsics;
import ui.EmptyDismissCallback;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public abstract class BaseSheetLayout extends LifecycleViewGroup {
    public Function0 dismissCallback;

    public BaseSheetLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-null placeholder means dismiss can be called before any real callback is set.
        this.dismissCallback = EmptyDismissCallback.INSTANCE;
    }

    public final void dismiss() {
        this.dismissCallback.invoke();
    }

    public final void setDismissCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dismissCallback = callback;
    }
}
