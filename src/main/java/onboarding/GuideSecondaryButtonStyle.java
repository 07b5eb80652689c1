/*
 * Styles a MaterialButton with the button_continue text and a 27dp corner radius, and binds a
 * GuideDismissClick to it, so a tap moves the GuideActivity's container to its next page. Unlike
 * GuideStartButtonStyle it sets no margins, and unlike GuideEnterButtonStyle it does not end the
 * guide.
 */
package onboarding;

import app.util.DimensionUtils;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class GuideSecondaryButtonStyle extends Lambda implements Function1 {
    public final Context $context;

    public GuideSecondaryButtonStyle(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(R.string.button_continue);
        materialButton.setCornerRadius(DimensionUtils.dpToPx(27));
        ViewClickBinder.bindClick(materialButton, new GuideDismissClick(this.$context));
        return Unit.INSTANCE;
    }
}
