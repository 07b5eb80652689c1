/*
 * Click handler for the pay guide screen's close control: it requires a non-null view argument and
 * then finishes the activity it was built with.
 */
package app.subscription.click;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.cydetro.record.subscription.PayGuideActivity;

import kotlin.jvm.functions.Function1;

public final class PayGuideCloseListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PayGuideActivity activity;

    public PayGuideCloseListener(PayGuideActivity payGuideActivity) {
        super(1);
        this.activity = payGuideActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null view fails here with an exception before the activity is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
