/*
 * Handles the send-code tap on FetchCodeLayout: first passes the layout to
 * SubscriptionUtils.showKeyboard, then reads the phone input, rejects text shorter than 11
 * characters with a message, and otherwise launches FetchCodeCoroutine with that text. The
 * coroutine runs in the lifecycle scope of the layout's context, so it is cancelled when that
 * owner is destroyed.
 */
package app.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.login.FetchCodeLayout;
import com.cydetro.record.R;

public final class FetchCodeSubmitClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FetchCodeLayout layout;

    public FetchCodeSubmitClick(FetchCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Object obj) {
        View v = (View) obj;
        FetchCodeLayout layout = this.layout;
        SubscriptionUtils.showKeyboard(layout);
        String phone = String.valueOf(layout.codeInput.getText());
        // Only length is checked: "1380013" (7 characters) shows phone_number_invalid, while any
        // text of 11 or more characters, digits or not, goes on.
        if (phone.length() == 0 || phone.length() < 11) {
            app.util.DimensionUtils.showMessage(layout, R.string.phone_number_invalid);
            return kotlin.Unit.INSTANCE;
        } else {
            Context ctx = layout.getContext();
            LifecycleOwner lifecycleOwner = null;
            // If the context is not a LifecycleOwner, nothing is launched and no message is shown.
            if (ctx instanceof LifecycleOwner) lifecycleOwner = (LifecycleOwner)ctx;
            if (lifecycleOwner != null) {
                // No exception handler is placed in the context here, unlike
                // VerifyCodeSubmitClick, so failures inside FetchCodeCoroutine are not caught by
                // this click handler.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCodeCoroutine(layout, phone, null));
                return Unit.INSTANCE;
            } else return kotlin.Unit.INSTANCE;
        }
    }
}
