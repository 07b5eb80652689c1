/*
 * Shows or hides the soft keyboard for a view, chosen by kind. Kind 0 focuses the view, asks for
 * the keyboard, and adds a SoftInputShowListener to the view's global layout events. Any other
 * kind clears focus, hides the keyboard, and then checks a few more times.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class InputKeyboardRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final InputMethodManager imm;

    public InputKeyboardRunnable(View view, InputMethodManager inputMethodManager, int kind) {
        this.kind = kind;
        this.view = view;
        this.imm = inputMethodManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                Intrinsics.checkNotNullParameter(view, "$this_showInputKeyboard");
                InputMethodManager showImm = this.imm;
                Intrinsics.checkNotNullParameter(showImm, "$imm");
                view.requestFocus();
                showImm.showSoftInput(view, 0);
                // A new listener is added on every run of kind 0.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new SoftInputShowListener(showImm, view));
                return;
            default:
                View this_hideInputKeyboard = this.view;
                Intrinsics.checkNotNullParameter(this_hideInputKeyboard, "$this_hideInputKeyboard");
                InputMethodManager hideImm = this.imm;
                Intrinsics.checkNotNullParameter(hideImm, "$imm");
                this_hideInputKeyboard.clearFocus();
                hideImm.hideSoftInputFromWindow(this_hideInputKeyboard.getWindowToken(), 0);
                // up to three more attempts to hide the keyboard
                int remaining = 3;
                while (true) {
                    // remaining takes the values 3, 2 and 1, each giving one check, and the loop
                    // returns at 0. The checks run back to back with no delay between them.
                    int next = remaining - 1;
                    if (remaining <= 0) {
                        return;
                    }
                    // The hide is repeated only when the manager reports the view as not active.
                    if (!hideImm.isActive(this_hideInputKeyboard)) {
                        hideImm.hideSoftInputFromWindow(this_hideInputKeyboard.getWindowToken(), 0);
                    }
                    remaining = next;
                }
        }
    }
}
