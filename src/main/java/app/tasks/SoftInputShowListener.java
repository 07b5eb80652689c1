/*
 * Registered as a global-layout listener. Each layout pass checks whether the view is the input
 * method's active target; if not, it asks again to show the soft keyboard. It unregisters once the
 * view is active or the retries run out.
 */
package app.tasks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * SoftInputShowListener自动onGlobalLayout回调后，
 * 检测SoftInput是否弹出，没有弹出则尝试重新弹出SoftInput
 */
public final class SoftInputShowListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InputMethodManager inputMethodManager;
    public final View view;
    /**
     * Starts at 3 and drops on every callback, including the one that unregisters.
     */
    public int remainingRetries;

    public SoftInputShowListener(InputMethodManager inputMethodManager,
                                 View view) {
        this.inputMethodManager = inputMethodManager;
        this.view = view;
        remainingRetries = 3;
    }

    @Override
    public final void onGlobalLayout() {
        // Tracing the counter: callbacks 1 to 3 can each request the keyboard. By the fourth the
        // count is 0, so the listener removes itself even if the keyboard never appeared.
        if (!inputMethodManager.isActive(view) && remainingRetries > 0) {
            inputMethodManager.showSoftInput(view, 0);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        remainingRetries--;
    }
}
