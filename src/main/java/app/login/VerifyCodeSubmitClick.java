/*
 * Handles the verify tap on VerifyCodeLayout: passes the layout to SubscriptionUtils.showKeyboard,
 * reads the code input, rejects anything that is not exactly 6 characters, and otherwise launches
 * VerifyCodeCoroutine in the context's lifecycle scope with an exception handler attached. The
 * launch is tied to the owner's lifecycle, so leaving the screen cancels the verification.
 */
package app.login;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.billing.util.SubscriptionUtils;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.VerifyCodeLayout;
import com.cydetro.record.R;

public final class VerifyCodeSubmitClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VerifyCodeLayout layout;

    public VerifyCodeSubmitClick(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        View v = (View) obj;
        VerifyCodeLayout layout = this.layout;
        SubscriptionUtils.showKeyboard(layout);
        String code = String.valueOf(layout.codeInput.getText());
        // Length is the only check: "12345" or "1234567" shows verify_code_invalid, while any 6
        // characters, digits or not, go on.
        if (code.length() != 6) {
            app.util.DimensionUtils.showMessage(layout, R.string.verify_code_invalid);
            return kotlin.Unit.INSTANCE;
        } else {
            // An error in the verification coroutine, such as a failed status sync, ends the
            // refresh indicator and shows a message.
            CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                // Runs only for exceptions the launched coroutine does not catch itself;
                // cancellation does not reach it.
                VerifyCodeLayout.toggleRefresh(layout);
                app.util.DimensionUtils.showMessage(layout, R.string.request_failed);
                return Unit.INSTANCE;
            });
            Context ctx = layout.getContext();
            LifecycleOwner lifecycleOwner = null;
            // A context that is not a LifecycleOwner launches nothing and shows nothing, and the
            // handler built above goes unused.
            if (ctx instanceof LifecycleOwner) lifecycleOwner = (LifecycleOwner)ctx;
            if (lifecycleOwner != null) {
                // Passing the handler as the context argument installs it as this coroutine's
                // CoroutineExceptionHandler.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), handler, CoroutineStart.DEFAULT, new VerifyCodeCoroutine(layout, code, null));
                return Unit.INSTANCE;
            } else return kotlin.Unit.INSTANCE;
        }
    }
}
