/*
 * Styles the start button of an AliPayLayoutB page with the guide_start_now label, 27dp rounded
 * corners and an arrow drawable at the end side.
 */
package app.subscription.layout;

import com.google.android.material.button.MaterialButton;

import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

/**
 * 开始按钮的文案与样式。
 */
public final class StartButtonStyle extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final AliPayLayoutB layout;

    public StartButtonStyle(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        WeekPlan w = WeekPlan.INSTANCE;
        int initialValue = AliPayLayoutB.INITIAL_VALUE;
        // The string is read from the layout's context at each call, so it follows that context's
        // current configuration.
        String string = this.layout.getContext().getString(R.string.guide_start_now);
        Intrinsics.checkNotNullExpressionValue(string, "if (isHuaweiVendor) {\n  \u2026ng.guide_start_now)\n    }");
        materialButton.setText(string);
        int dp = DimensionUtils.dp(22);
        // Padding is 40dp on the left and 22dp on the right, with top and bottom at 0.
        materialButton.setPadding(DimensionUtils.dp(40), 0, dp, 0);
        materialButton.setCornerRadius(DimensionUtils.dp(27));
        // This is the relative variant, so the arrow sits on the end side, which is the right in
        // left-to-right layouts.
        materialButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_button_arrow, 0);
        return Unit.INSTANCE;
    }
}
