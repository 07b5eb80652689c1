/*
 * Click handler for a VipLayoutE that marks the tapped view selected and clears the selection on
 * tvMonthlyPrice. It then makes getSecondSku() the layout's current SKU, mirroring
 * SelectFirstSkuAction.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutE;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectSecondSkuAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final VipLayoutE layout;

    public SelectSecondSkuAction(VipLayoutE vipLayoutE) {
        super(1);
        this.layout = vipLayoutE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "it");
        view.setSelected(true);
        // Clearing the other price view keeps the two price views from both showing as selected
        // after this tap.
        this.layout.tvMonthlyPrice.setSelected(false);
        this.layout.setCurrentSku(this.layout.getSecondSku());
        return Unit.INSTANCE;
    }
}
