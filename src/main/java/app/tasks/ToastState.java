/*
 * Holds, in static fields, the popup currently shown together with its handler, pending task,
 * lifecycle owner and observer. PopupDismissListener clears all five when that popup is dismissed.
 */
package app.tasks;

import android.os.Handler;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import com.cydetro.common.DismissOnStopObserver;

public final class ToastState {
    public static final ToastState instance;
    public static DismissOnStopObserver observer;
    public static LifecycleOwner owner;
    public static PopupWindow popupWindow;
    public static Handler handler;
    public static ActionRunnable task;

    static {
        // The only instance; the private constructor prevents others.
        ToastState toastState = new ToastState();
        instance = toastState;
    }

    private ToastState() {
    }
}
