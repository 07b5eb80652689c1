/*
 * Editor action listener bound to one captured edit text. Its return value tells the framework
 * whether the action was consumed.
 */
package app.audio2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * Handles the Done editor action by hiding the keyboard of the input.
 */
public final class KeyboardDoneListener implements TextView.OnEditorActionListener {

    public final AppCompatEditText input;

    public KeyboardDoneListener(AppCompatEditText input) {
        this.input = input;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        AppCompatEditText editText = this.input;
        // The null check covers the captured field, not the view argument the framework passes in.
        Intrinsics.checkNotNullParameter(editText, "$this_apply");
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes it, and every other action
        // returns false so default handling still runs.
        boolean iDone = actionId == 6;
        if (iDone) {
            SubscriptionUtils.hideKeyboard(editText);
        }

        return iDone;
    }
}
