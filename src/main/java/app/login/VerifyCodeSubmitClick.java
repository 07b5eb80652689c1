package app.login;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.billing.util.SubscriptionUtils;
import app.common.CoroutineScopeHolder;
import app.common.MainDispatcherHolder2;
import app.factory.ViewFactory;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.VerifyCodeLayout;

/**
 * Checks the entered code and starts verification in the host's lifecycle scope.
 */
public final class VerifyCodeSubmitClick extends Lambda implements Function1 {
    public final VerifyCodeLayout layout;

    public VerifyCodeSubmitClick(VerifyCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        VerifyCodeLayout layout = this.layout;
        SubscriptionUtils.showKeyboard(layout);
        String code = String.valueOf(layout.codeInput.getText());
        // Only exactly 6 characters are accepted. Any other length shows a message and nothing is
        // sent.
        if (code.length() != 6) {
            app.common.DimensionUtils.showMessage(layout, 2131820792);
            return app.kotlin.Unit.INSTANCE;
        } else {
            MainDispatcherHolder2 mainDispatcher = CoroutineScopeHolder.MAIN_DISPATCHER;
            // Errors from the verification coroutine go to a handler that ignores them.
            SilentExceptionHandler handler = new SilentExceptionHandler(mainDispatcher);
            Context ctx = layout.getContext();
            LifecycleOwner lifecycleOwner = null;
            if (ctx instanceof LifecycleOwner) lifecycleOwner = (LifecycleOwner)ctx;
            // A context that is not a LifecycleOwner has no scope, so the click quietly does
            // nothing.
            if (lifecycleOwner != null) {
                ViewClickBinder.launch(ViewFactory.getLifecycleScope(lifecycleOwner), handler, new VerifyCodeCoroutine(layout, code, null), 2);
                return Unit.INSTANCE;
            } else return app.kotlin.Unit.INSTANCE;
        }
    }
}
