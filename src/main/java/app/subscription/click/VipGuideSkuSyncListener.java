/*
 * Click handler that buys whatever product the VIP guide's layout currently shows: it copies that
 * sku into the activity's selection and then launches billing.
 */
package app.subscription.click;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.cydetro.record.subscription.VipGuideActivity;
import com.cydetro.record.subscription.ui.AbsVipLayout;

import kotlin.jvm.functions.Function1;

public final class VipGuideSkuSyncListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipGuideActivity activity;

    public VipGuideSkuSyncListener(VipGuideActivity vipGuideActivity) {
        super(1);
        this.activity = vipGuideActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        VipGuideActivity vipGuideActivity = this.activity;
        AbsVipLayout absVipLayout = vipGuideActivity.vipLayout;
        // With no layout, the selection becomes null instead of failing.
        vipGuideActivity.selectedProduct = absVipLayout != null ? absVipLayout.getCurrentSku() : null;
        AbsVipLayout absVipLayout2 = vipGuideActivity.vipLayout;
        // The layout is read a second time, so billing gets the current sku again; with no layout,
        // null is passed to launchBillingFlow.
        vipGuideActivity.launchBillingFlow(absVipLayout2 != null ? absVipLayout2.getCurrentSku() : null);
        return Unit.INSTANCE;
    }
}
