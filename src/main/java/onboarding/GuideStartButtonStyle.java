/*
 * Styles the MaterialButton that starts the guide. It picks a bottom spacing from the button's
 * width, applies margins, sets the button_continue text and a 27dp corner radius, and binds
 * GuideCloseClick so a tap advances the GuideActivity's container to its next page.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import factory.ViewFactory;
import com.cydetro.record.R;

public final class GuideStartButtonStyle extends Lambda implements Function1 {
    public final Context $context;

    public GuideStartButtonStyle(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        // smaller bottom margin below 480dp
        int dpToPx = DimensionUtils.dpToPx(ViewFactory.getViewWidth(materialButton) < DimensionUtils.dpToPx((Number) 480) ? 32 : 72);
        // The width from ViewFactory.getViewWidth is compared with 480 converted to pixels. A
        // narrower button gets dpToPx(32) as the fourth margin argument and a wider or equal one
        // gets dpToPx(72). The first and third arguments are 47dp each.
        SubscriptionUtils.setMarginsDefault(materialButton, DimensionUtils.dpToPx(47), 0, DimensionUtils.dpToPx(47), dpToPx, 2);
        materialButton.setText(R.string.button_continue);
        materialButton.setCornerRadius(DimensionUtils.dpToPx(27));
        ViewClickBinder.bindClick(materialButton, new GuideCloseClick(this.$context));
        return Unit.INSTANCE;
    }
}
