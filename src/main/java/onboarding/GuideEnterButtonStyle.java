/*
 * Styles a MaterialButton as the guide's continue button and wires its click to finish the guide.
 * It sets the button_continue text and a 27dp corner radius, and ViewClickBinder attaches a
 * GuideFinishClick that carries the same context. GuideFinishClick casts that context to Activity,
 * so it must be the hosting Activity.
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

public final class GuideEnterButtonStyle extends Lambda implements Function1 {
    public final Context $context;

    public GuideEnterButtonStyle(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        materialButton.setText(R.string.button_continue);
        materialButton.setCornerRadius(DimensionUtils.dpToPx(27));
        // Each styled button gets its own new GuideFinishClick, which holds the context.
        ViewClickBinder.bindClick(materialButton, new GuideFinishClick(this.$context));
        return Unit.INSTANCE;
    }
}
