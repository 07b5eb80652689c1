/*
 * Styles a MaterialButton with button_continue text and a 30 dp corner radius. The shared INSTANCE
 * holds no state. SubscribeButtonStyle uses the same text with a 27 dp radius and an end arrow
 * icon.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RoundButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {

    public static final RoundButtonStyle INSTANCE = new RoundButtonStyle();

    public RoundButtonStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(MaterialButton materialButton) {
        MaterialButton button = materialButton;
        Intrinsics.checkNotNullParameter(button, "$this$materialButton");
        button.setText(R.string.button_continue);
        // dpToPx yields pixels, the unit setCornerRadius takes. A radius of half the button's
        // height or more gives fully rounded ends.
        button.setCornerRadius(DimensionUtils.dpToPx(30));
        return Unit.INSTANCE;
    }
}
