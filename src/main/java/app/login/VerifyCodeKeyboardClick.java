/*
 * One-argument click callback bound to a VerifyCodeLayout. Each invocation asks SubscriptionUtils
 * to show the keyboard for that layout and returns Unit.
 */
package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;

/**
 * Click handler of the verify-code screen: focuses the layout and shows the soft keyboard. The clicked
 * view is not used.
 */
public final class VerifyCodeKeyboardClick extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final VerifyCodeLayout layout;

    public VerifyCodeKeyboardClick(VerifyCodeLayout layout) {
        // Arity 1 matches the Function1 this class implements.
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The cast still runs, so an argument that is not a View throws ClassCastException before
        // the keyboard call.
        View v = (View) obj;
        // Passes the layout itself rather than the clicked view.
        SubscriptionUtils.showKeyboard(this.layout);
        return kotlin.Unit.INSTANCE;
    }
}
