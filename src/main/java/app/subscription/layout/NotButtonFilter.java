/*
 * Predicate over views of a VipLayoutB that returns true for any view other than the layout's
 * dividerView and trailingView. Applied as a filter, it keeps every other view. NotOuterViewFilter
 * also excludes the close button.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotButtonFilter extends Lambda<Boolean> implements Function1<View, Boolean> {

    public final VipLayoutB layout;

    public NotButtonFilter(VipLayoutB vipLayoutB) {
        super(1);
        this.layout = vipLayoutB;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "it");
        VipLayoutB vipLayoutB = this.layout;
        // View does not override equals, so areEqual compares identity here. It also tolerates a
        // null field, which simply never matches the non-null view.
        return Boolean.valueOf(!Intrinsics.areEqual(view, vipLayoutB.dividerView) && !Intrinsics.areEqual(view, vipLayoutB.trailingView));
    }
}
