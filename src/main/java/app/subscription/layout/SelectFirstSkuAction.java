/*
 * Click handler for a VipLayoutE that marks the tapped view selected and clears the selection on
 * tvYearlyPrice. It then makes getFirstSku() the layout's current SKU. SelectSecondSkuAction
 * mirrors it for the second SKU.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutE;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectFirstSkuAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final VipLayoutE layout;

    public SelectFirstSkuAction(VipLayoutE vipLayoutE) {
        super(1);
        this.layout = vipLayoutE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "it");
        // The tapped view is selected, not tvMonthlyPrice by name, so the state follows whichever
        // view the handler is bound to.
        view.setSelected(true);
        this.layout.tvYearlyPrice.setSelected(false);
        this.layout.setCurrentSku(this.layout.getFirstSku());
        return Unit.INSTANCE;
    }
}
