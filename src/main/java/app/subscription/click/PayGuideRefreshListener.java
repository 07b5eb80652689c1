/*
 * Click handler that requires a non-null view and then asks the pay guide activity it holds to
 * refresh.
 */
package app.subscription.click;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.cydetro.record.subscription.PayGuideActivity;

import kotlin.jvm.functions.Function1;

public final class PayGuideRefreshListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PayGuideActivity activity;

    public PayGuideRefreshListener(PayGuideActivity payGuideActivity) {
        super(1);
        this.activity = payGuideActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PayGuideActivity payGuideActivity = this.activity;
        int defaultCode = PayGuideActivity.DEFAULT_CODE;
        // The clicked view is checked only for null and is not passed on to refresh.
        payGuideActivity.refresh();
        return Unit.INSTANCE;
    }
}
