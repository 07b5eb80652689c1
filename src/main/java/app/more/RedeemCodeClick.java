/*
 * Click handler that runs the redeem code layout's dismiss callback and does nothing else.
 */
package app.more;

import android.view.View;

import com.cydetro.record.more.ui.RedeemCodeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemCodeClick extends Lambda implements Function1 {
    public final RedeemCodeLayout layout;

    public RedeemCodeClick(RedeemCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // No input is read or checked here; what happens next depends entirely on the callback.
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
