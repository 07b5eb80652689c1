package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AliPayCancelLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayCancelLayout layout;

    public CancelClickAction(AliPayCancelLayout aliPayCancelLayout) {
        super(1);
        this.layout = aliPayCancelLayout;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // dismissCallback is read from the layout on each click, not copied when the handler is
        // built.
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
