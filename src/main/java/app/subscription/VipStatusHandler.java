/*
 * Reacts to VIP status updates on a SubscribeActivity. When the value turns true while the
 * activity's purchased flag is false, scenarios other than the tests are reset and then completed
 * after a short delay.
 */
package app.subscription;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscribeActivity activity;

    public VipStatusHandler(SubscribeActivity subscribeActivity) {
        super(1);
        this.activity = subscribeActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Boolean vip = (Boolean) obj;
        // A null value fails this check with an exception instead of unboxing to false.
        Intrinsics.checkNotNullExpressionValue(vip, "vip");
        if (vip.booleanValue() && !this.activity.purchased) {
            SubscribeActivity activity = this.activity;
            SubsExperiment subsExperiment = activity.scenario;
            // A/B test scenarios are not closed automatically
            switch (subsExperiment) {
                case TEST_A:
                case TEST_B:
                case TEST_C:
                case TEST_D:
                case TEST_E:
                    break;
                default:
                    SubscribeActivity activity2 = this.activity;
                    // The reset runs first; 900 ms later the delayed runnable calls
                    // onPurchaseSuccess(null), so the success path follows the reset.
                    activity2.onPurchaseReset();
                    View decorView = activity2.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                    decorView.postDelayed(new DelayedPaywallRunnable(activity2), 900L);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
