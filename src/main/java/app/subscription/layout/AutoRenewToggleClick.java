package app.subscription.layout;

import android.view.View;
import android.widget.ImageView;

import com.cydetro.record.subscription.ui.AutoRenewLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoRenewToggleClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ImageView toggle;

    public AutoRenewToggleClick(ImageView imageView) {
        super(1);
        this.toggle = imageView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ImageView imageView = this.toggle;
        // Two clicks return the flag to where it started; the handler keeps no copy of the value.
        imageView.setSelected(!imageView.isSelected());
        AutoRenewCompanion companion = AutoRenewLayout.Companion;
        imageView.isSelected();
        companion.getClass();
        return Unit.INSTANCE;
    }
}
