/*
 * Styles the subscribe MaterialButton with button_continue text, a 27 dp corner radius and an
 * ic_button_arrow icon after the text. The shared INSTANCE holds no state.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SubscribeButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {

    public static final SubscribeButtonStyle INSTANCE = new SubscribeButtonStyle();

    public SubscribeButtonStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MaterialButton materialButton) {
        MaterialButton button = materialButton;
        Intrinsics.checkNotNullParameter(button, "$this$materialButton");
        button.setText(R.string.button_continue);
        button.setCornerRadius(DimensionUtils.dpToPx(27));
        // Relative placement puts the arrow at the end side, which is the right in left-to-right
        // layouts and the left in right-to-left ones. Zeros mean no drawable on the other three
        // sides.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_button_arrow, 0);
        return Unit.INSTANCE;
    }
}
