/*
 * Click handler for the VIP guide's close control: after a null check on the view, it finishes the
 * activity given at construction.
 */
package app.subscription.click;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.cydetro.record.subscription.VipGuideActivity;

import kotlin.jvm.functions.Function1;

public final class VipGuideCloseListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipGuideActivity activity;

    public VipGuideCloseListener(VipGuideActivity vipGuideActivity) {
        super(1);
        this.activity = vipGuideActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null view throws here, leaving the activity open.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
