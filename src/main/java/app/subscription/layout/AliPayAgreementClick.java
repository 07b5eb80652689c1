/*
 * Click handler that ignores which view was tapped and calls AliPayLayoutB.applyPlan with
 * QuarterPlan.INSTANCE on the layout captured at construction. QuarterPriceStyle binds it to the
 * quarterly plan row.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AliPayAgreementClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final AliPayLayoutB layout;

    public AliPayAgreementClick(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        // Throws before applying the plan if the click delivers a null view.
        Intrinsics.checkNotNullParameter(view, "it");
        AliPayLayoutB.applyPlan(this.layout, QuarterPlan.INSTANCE);
        return Unit.INSTANCE;
    }
}
