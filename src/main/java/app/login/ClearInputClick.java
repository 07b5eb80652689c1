/*
 * Click handler that passes the owning FetchCodeLayout's codeInput field to
 * SubscriptionUtils.hideKeyboard; the clicked view is cast but not otherwise used.
 */
package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.FetchCodeLayout;

public final class ClearInputClick extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FetchCodeLayout layout;

    public ClearInputClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        View v = (View) obj;
        // codeInput is read at click time, so the call acts on whatever field the layout holds
        // then.
        SubscriptionUtils.hideKeyboard(this.layout.codeInput);
        return kotlin.Unit.INSTANCE;
    }
}
