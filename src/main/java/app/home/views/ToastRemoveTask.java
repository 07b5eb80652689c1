/*
 * Runnable that takes the toast down by calling removeAllViews on its parent ViewGroup, which
 * drops every child of that group. If the parent is null or not a ViewGroup, nothing happens.
 */
package app.home.views;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.cydetro.record.home.ToastView;

public final class ToastRemoveTask implements Runnable {
    public final ToastView view;

    public ToastRemoveTask(ToastView toastView) {
        this.view = toastView;
    }

    @Override
    public final void run() {
        ToastView toastView = this.view;
        ViewParent parent = toastView.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }
}
