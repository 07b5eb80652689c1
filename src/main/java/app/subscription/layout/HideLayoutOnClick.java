/*
 * Click handler for VipLayoutA that calls applySelection(layout, false) on the layout captured at
 * construction. LayoutPriceStyle binds it to the price row, and ShowLayoutOnClick is the
 * counterpart that passes true.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLayoutOnClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final VipLayoutA layout;

    public HideLayoutOnClick(VipLayoutA vipLayoutA) {
        super(1);
        this.layout = vipLayoutA;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        VipLayoutA.applySelection(this.layout, false);
        return Unit.INSTANCE;
    }
}
