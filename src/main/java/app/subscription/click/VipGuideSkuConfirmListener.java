/*
 * Click handler bound to one product: a click records that product as the activity's selection and
 * starts the billing flow for it.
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

public final class VipGuideSkuConfirmListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipGuideActivity activity;
    public final ProductCompact sku;

    public VipGuideSkuConfirmListener(VipGuideActivity vipGuideActivity, ProductCompact productCompact) {
        super(1);
        this.activity = vipGuideActivity;
        this.sku = productCompact;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SubscribeActivity subscribeActivity = this.activity;
        // The assignment runs first and its value is the argument, so selectedProduct already
        // equals sku when launchBillingFlow is entered.
        subscribeActivity.launchBillingFlow(subscribeActivity.selectedProduct = this.sku);
        return Unit.INSTANCE;
    }
}
