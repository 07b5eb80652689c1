/*
 * Styles the time limit box's button with margins from 16 and 30 dp values and with
 * TimeLimitedBoxClick as its click handler. The label is OK for VIP users and get-more-minutes for
 * everyone else.
 */
package app.export.ui;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.cydetro.record.vip.TimeLimitedLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscription.VipState;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TimeLimitedButtonStyler extends Lambda implements Function1 {
    public final Context context;
    public final TimeLimitedLayout layout;

    public TimeLimitedButtonStyler(TimeLimitedLayout timeLimitedLayout, Context context) {
        super(1);
        this.layout = timeLimitedLayout;
        this.context = context;
    }

    public final Object invoke(Object obj) {
        MaterialButton materialButton = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(materialButton, "$this$materialButton");
        SubscriptionUtils.setMargins(materialButton, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(30));
        // The label reflects VIP state at styling time only, but TimeLimitedBoxClick checks
        // VipState again on every click. A user who becomes VIP after styling still sees the
        // get-more-minutes label, yet gets no pay guide.
        materialButton.setText(VipState.isVip() ? R.string.button_ok : R.string.get_more_minutes);
        ViewClickBinder.bindClick(materialButton, new TimeLimitedBoxClick(this.layout, this.context));
        return Unit.INSTANCE;
    }
}
