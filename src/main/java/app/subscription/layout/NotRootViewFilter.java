/*
 * Predicate over views that returns false only for the layout's ivBadge and true for every other
 * view.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutD;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 排除指定视图的过滤条件。
 */
public final class NotRootViewFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final VipLayoutD layout;

    public NotRootViewFilter(VipLayoutD layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Boolean invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Intrinsics.areEqual uses equals with null handling; since the argument is non-null, a
        // null ivBadge matches nothing.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.layout.ivBadge));
    }
}
