package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AutoRenewLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoRenewNotTargetFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final AutoRenewLayout autoRenewLayout;

    public AutoRenewNotTargetFilter(AutoRenewLayout autoRenewLayout) {
        super(1);
        this.autoRenewLayout = autoRenewLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(View view) {
        View target = view;
        Intrinsics.checkNotNullParameter(target, "it");
        // label is read from the layout at each call, so a label set after construction is the one
        // excluded.
        return Boolean.valueOf(!Intrinsics.areEqual(target, this.autoRenewLayout.label));
    }
}
