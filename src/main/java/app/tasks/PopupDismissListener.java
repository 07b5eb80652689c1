/*
 * Cleans up after a popup is dismissed. It cancels the popup's pending task on its handler,
 * detaches the observer from the owner's lifecycle, and clears the shared ToastState fields only
 * while they still describe this popup.
 */
package app.tasks;

import android.os.Handler;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import com.cydetro.common.DismissOnStopObserver;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Handler handler;
    public final Runnable task;
    public final LifecycleOwner lifecycleOwner;
    public final DismissOnStopObserver observer;
    public final PopupWindow popup;

    public PopupDismissListener(Handler handler, ActionRunnable task, LifecycleOwner lifecycleOwner,
            DismissOnStopObserver observer, PopupWindow popup) {
        this.handler = handler;
        this.task = task;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        Handler h = this.handler;
        Intrinsics.checkNotNullParameter(h, "$h");
        Runnable task = this.task;
        Intrinsics.checkNotNullParameter(task, "$task");
        DismissOnStopObserver ob = this.observer;
        Intrinsics.checkNotNullParameter(ob, "$ob");
        PopupWindow p = this.popup;
        Intrinsics.checkNotNullParameter(p, "$p");

        // Removes the queued task so it cannot run after the popup is gone.
        h.removeCallbacks(task);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // The owner is optional; with no owner or lifecycle, the observer removal is skipped.
        if (lifecycleOwner != null) {
            androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(ob);
            }
        }
        // Compared by identity, so dismissing an older popup does not wipe the state of a newer
        // one. When they match, all five static fields are cleared together.
        if (ToastState.popupWindow == p) {
            ToastState.popupWindow = null;
            ToastState.owner = null;
            ToastState.observer = null;
            ToastState.handler = null;
            ToastState.task = null;
        }
    }
}
