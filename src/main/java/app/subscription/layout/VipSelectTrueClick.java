package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the first SKU option on the VIP layout when clicked.
 */
public final class VipSelectTrueClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final VipLayoutB vipLayout;

    public VipSelectTrueClick(VipLayoutB vipLayoutB) {
        super(1);
        this.vipLayout = vipLayoutB;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // true means the first option; VipSelectFalseClick passes false for the second.
        VipLayoutB.updateSelection(this.vipLayout, true);
        return Unit.INSTANCE;
    }
}
