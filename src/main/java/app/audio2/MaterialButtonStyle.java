/*
 * Configures a MaterialButton as a checkable OK button with 16 dp and 30 dp margins, starting
 * unselected. Its background tint follows the selected state.
 */
package app.audio2;

import android.content.res.ColorStateList;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class MaterialButtonStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final MaterialButtonStyle INSTANCE = new MaterialButtonStyle();

    public MaterialButtonStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        MaterialButton button = (MaterialButton)p1;
        Intrinsics.checkNotNullParameter(button, "$this$materialButton");
        SubscriptionUtils.setMargins(button, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(30));
        button.setText(R.string.button_ok);
        button.setCheckable(true);
        // 16842913 is android.R.attr.state_selected. ColorStateList matches state sets in order,
        // so the empty set must stay last as the catch-all. The tint follows setSelected, not the
        // checkable checked state.
        button.setSelected(false);
        //绘制BG使用ColorList，选中和默认状态各对应一个颜色
         button.setBackgroundTintList(new ColorStateList(new int[][]{new int[]{16842913}, new int[0]}, new int[]{
                        SubscriptionUtils.getThemeColor(button, R.color.brand_primary),SubscriptionUtils.getThemeColor(button, R.color.brand_primary_disabled)}));
        return Unit.INSTANCE;
    }
}
