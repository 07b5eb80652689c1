/*
 * Sets a MaterialButton's label to the try_pro_free string and nothing else.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * 按钮文案的样式配置。
 */
public final class ButtonTextStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    /**
     * Every call uses this one instance, since invoke holds no state.
     */
    public static final ButtonTextStyle INSTANCE = new ButtonTextStyle();

    public ButtonTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(R.string.try_pro_free);
        return Unit.INSTANCE;
    }
}
