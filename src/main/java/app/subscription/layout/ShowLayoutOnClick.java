/*
 * Click handler for VipLayoutA that calls applySelection(layout, true) on the layout captured at
 * construction. LayoutTextButtonStyle binds it to the free-trial row, and HideLayoutOnClick is the
 * counterpart that passes false.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLayoutOnClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final VipLayoutA layout;

    public ShowLayoutOnClick(VipLayoutA vipLayoutA) {
        super(1);
        this.layout = vipLayoutA;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        VipLayoutA.applySelection(this.layout, true);
        return Unit.INSTANCE;
    }
}
