/*
 * Once added to a lifecycle, dismisses the popup whenever its owner reaches onStop. Every other
 * lifecycle callback keeps the interface's empty default.
 */
package com.cydetro.common;

import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses the popup once the observed lifecycle owner stops, so it does not linger over a
 * stopped screen.
 */
public final class DismissOnStopObserver implements DefaultLifecycleObserver {
    public final PopupWindow popupWindow;

    public DismissOnStopObserver(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.popupWindow.dismiss();
    }
}
