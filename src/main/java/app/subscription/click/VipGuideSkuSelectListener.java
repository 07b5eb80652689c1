/*
 * Click handler tied to a single product chosen at construction: clicking stores it as the
 * selected product and launches billing for it.
 */
package app.subscription.click;

import kotlin.Unit;

import app.subscription.ProductCompact;
import app.subscription.SubscribeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.cydetro.record.subscription.VipGuideActivity;

import kotlin.jvm.functions.Function1;

public final class VipGuideSkuSelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipGuideActivity activity;
    public final ProductCompact sku;

    public VipGuideSkuSelectListener(VipGuideActivity vipGuideActivity, ProductCompact productCompact) {
        super(1);
        this.activity = vipGuideActivity;
        this.sku = productCompact;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SubscribeActivity subscribeActivity = this.activity;
        // The selection is stored before billing starts, since the assignment is evaluated as the
        // call's argument; a null sku is passed through as null.
        subscribeActivity.launchBillingFlow(subscribeActivity.selectedProduct = this.sku);
        return Unit.INSTANCE;
    }
}
