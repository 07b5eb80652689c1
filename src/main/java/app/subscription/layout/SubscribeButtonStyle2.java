package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class SubscribeButtonStyle2 extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SubscribeButtonStyle2 instance = new SubscribeButtonStyle2();

    public SubscribeButtonStyle2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MaterialButton materialButton) {
        MaterialButton button = materialButton;
        Intrinsics.checkNotNullParameter(button, "$this$materialButton");
        button.setText(R.string.start_for_free);
        button.setPadding(DimensionUtils.toPx(40), 0, DimensionUtils.toPx(22), 0);
        // setCornerRadius takes pixels, so the dp value is converted first.
        button.setCornerRadius(DimensionUtils.toPx(27));
        // The third slot is the end edge, so the arrow sits right in left-to-right locales and
        // left in right-to-left ones.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.sub_btn_arrow, 0);
        return Unit.INSTANCE;
    }
}
