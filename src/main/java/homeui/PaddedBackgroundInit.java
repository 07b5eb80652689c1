/*
 * Stateless view initializer, shared through one instance, that sets a divider-colored background
 * and passes a 30 dp value into the default-margins helper.
 */
package homeui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class PaddedBackgroundInit extends Lambda<Unit> implements Function1<View, Unit> {
    public static final PaddedBackgroundInit INSTANCE = new PaddedBackgroundInit();

    public PaddedBackgroundInit() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$view");
        SubscriptionUtils.setMarginsDefault(view, 0, 0, 0, DimensionUtils.dpToPx(30), 7);
        // The divider color is resolved against the view, so it follows that view's own theme.
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.divider_sheet));
        return Unit.INSTANCE;
    }
}
