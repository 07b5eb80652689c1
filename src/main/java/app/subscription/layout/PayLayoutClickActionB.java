package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayLayoutClickActionB extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayLayoutB layout;

    public PayLayoutClickActionB(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // applyPlan is a static helper that takes the layout as its first argument.
        AliPayLayoutB.applyPlan(this.layout, YearPlan.INSTANCE);
        return Unit.INSTANCE;
    }
}
