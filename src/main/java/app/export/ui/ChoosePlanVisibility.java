/*
 * Shows or hides the layout's choose-plan button from a Boolean value.
 */
package app.export.ui;

import com.cydetro.record.vip.VipStatusLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoosePlanVisibility extends Lambda implements Function1 {
    public final VipStatusLayout layout;

    public ChoosePlanVisibility(VipStatusLayout vipStatusLayout) {
        super(1);
        this.layout = vipStatusLayout;
    }

    public final Object invoke(Object obj) {
        // True gives View.GONE (8) and false gives View.VISIBLE (0); a null value fails when it is
        // unboxed.
        this.layout.getBtnChoosePlan().setVisibility(((Boolean) obj).booleanValue() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
