package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.function.Function1;
import app.util.Lambda;
import com.cydetro.record.login.FetchCodeLayout;

/**
 * Click handler for the back control on the fetch-code screen. The clicked view is not used.
 */
public final class FetchCodeBackClick extends Lambda implements Function1 {
    public final FetchCodeLayout layout;

    public FetchCodeBackClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        // Passes the layout itself rather than the clicked view.
        SubscriptionUtils.showKeyboard(this.layout);
        return app.kotlin.Unit.INSTANCE;
    }
}
