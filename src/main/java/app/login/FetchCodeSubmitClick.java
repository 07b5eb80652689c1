package app.login;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.billing.util.SubscriptionUtils;
import app.factory.ViewFactory;
import app.function.Function1;
import app.kotlin.Unit;
import app.util.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.login.FetchCodeLayout;

/**
 * Checks the phone number and starts the code request in the host's lifecycle scope.
 */
public final class FetchCodeSubmitClick extends Lambda implements Function1 {
    public final FetchCodeLayout layout;

    public FetchCodeSubmitClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        FetchCodeLayout layout = this.layout;
        SubscriptionUtils.showKeyboard(layout);
        String phone = String.valueOf(layout.codeInput.getText());
        // Fewer than 11 characters, including empty, shows a message and sends nothing. Longer
        // input is allowed.
        if (phone.length() == 0 || phone.length() < 11) {
            app.common.DimensionUtils.showMessage(layout, 2131820794);
            return app.kotlin.Unit.INSTANCE;
        } else {
            Context ctx = layout.getContext();
            LifecycleOwner lifecycleOwner = null;
            if (ctx instanceof LifecycleOwner) lifecycleOwner = (LifecycleOwner)ctx;
            // Without a LifecycleOwner context, the click does nothing.
            if (lifecycleOwner != null) {
                // No exception handler is passed, unlike the verify flow.
                ViewClickBinder.launch(ViewFactory.getLifecycleScope(lifecycleOwner), null, new FetchCodeCoroutine(layout, phone, null), 3);
                return Unit.INSTANCE;
            } else return app.kotlin.Unit.INSTANCE;
        }
    }
}
