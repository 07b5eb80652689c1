package com.cydetro.common;

import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses the popup once the observed lifecycle owner stops, so it does not linger over a
 * stopped screen.
 */
public final class ToastManager$show$ob$1 implements DefaultLifecycleObserver {
    public final PopupWindow $popupWindow;

    public ToastManager$show$ob$1(PopupWindow $receiver) {
        this.$popupWindow = $receiver;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        ToastManager$show$ob$1.this.$popupWindow.dismiss();
    }
}
