/*
 * Click handler for the pay guide's purchase button: it reads the plan currently chosen in the
 * activity's layout and starts a purchase for it. Week and quarter plans pick a product id, normal
 * or trial depending on a stored flag, and launch a RestoreVipCoroutine in the activity's
 * lifecycle scope. The year plan instead runs the payment result handler through
 * ViewFactory.runIn. No plan, or any other plan, does nothing.
 */
package app.subscription.click;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import app.GuidePreferences;
import app.prefs.OnePennyFlag;
import app.subscription.AlipayHelper;
import app.subscription.RestoreVipCoroutine;
import app.subscription.layout.PlanConfig;
import app.subscription.layout.QuarterPlan;
import app.subscription.layout.WeekPlan;
import app.subscription.layout.YearPlan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import factory.ViewFactory;

import android.view.View;

import com.cydetro.record.subscription.PayGuideActivity;
import com.cydetro.record.subscription.ui.AbsVipLayout;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;

public final class PayGuidePurchaseListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PayGuideActivity activity;

    public PayGuidePurchaseListener(PayGuideActivity payGuideActivity) {
        super(1);
        this.activity = payGuideActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GuidePreferences.INSTANCE.getClass();
        PayGuideActivity payGuideActivity = this.activity;
        AbsVipLayout absVipLayout = payGuideActivity.vipLayout;
        // The layout is a late-initialized property; clicking before it is set throws
        // UninitializedPropertyAccessException rather than continuing with null.
        if (absVipLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vipLayout");
            throw null;
        }
        PlanConfig currentProductId = absVipLayout.getCurrentProductId();
        if (currentProductId != null) {
            if (Intrinsics.areEqual(currentProductId, WeekPlan.INSTANCE) ? true : Intrinsics.areEqual(currentProductId, QuarterPlan.INSTANCE)) {
                AlipayHelper alipayHelper = AlipayHelper.INSTANCE;
                OnePennyFlag.INSTANCE.getClass();
                String oneYearSku;
                // The one-penny trial switch picks the alternative product id.
                if (MMKV.defaultMMKV().getBoolean("use_one_penny", false)) {
                    oneYearSku = currentProductId.trialProductId;
                } else {
                    oneYearSku = currentProductId.productId;
                }
                alipayHelper.getClass();
                Intrinsics.checkNotNullParameter(oneYearSku, "productId");
                // The job runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(payGuideActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestoreVipCoroutine(payGuideActivity, oneYearSku).run(continuation));
            } else if (Intrinsics.areEqual(currentProductId, YearPlan.INSTANCE)) {
                // The year plan skips the product id choice; the handler receives the plan object
                // itself.
                ViewFactory.runIn(payGuideActivity, (scope, continuation) -> PaymentResultHandlerKt.paymentResultHandler(payGuideActivity, currentProductId, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
