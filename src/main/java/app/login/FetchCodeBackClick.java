/*
 * Click handler that hands the whole FetchCodeLayout to SubscriptionUtils.showKeyboard, the same
 * call FetchCodeSubmitClick makes first.
 */
package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.FetchCodeLayout;

public final class FetchCodeBackClick extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FetchCodeLayout layout;

    public FetchCodeBackClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        View v = (View) obj;
        // The layout, not the clicked view, is passed, so the helper acts on the layout as a
        // whole.
        SubscriptionUtils.showKeyboard(this.layout);
        return kotlin.Unit.INSTANCE;
    }
}
