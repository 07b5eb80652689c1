package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AliPayLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AliPayTouchFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final AliPayLayout aliPayLayout;

    public AliPayTouchFilter(AliPayLayout aliPayLayout) {
        super(1);
        this.aliPayLayout = aliPayLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(View view) {
        View target = view;
        // A null view fails here with an exception before any comparison runs.
        Intrinsics.checkNotNullParameter(target, "it");
        AliPayLayout aliPayLayout = this.aliPayLayout;
        // Both fields are read from the layout on each call rather than captured at construction,
        // so views swapped in later are the ones excluded.
        return Boolean.valueOf(!Intrinsics.areEqual(target, aliPayLayout.tvTop) && !Intrinsics.areEqual(target, aliPayLayout.tvBottom));
    }
}
