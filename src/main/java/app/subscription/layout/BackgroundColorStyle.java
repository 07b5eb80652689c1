/*
 * Shared, stateless styler that paints a view's background with the white_surface color, as
 * SubscriptionUtils.getThemeColor resolves it for that view. One INSTANCE serves every view it is
 * applied to.
 */
package app.subscription.layout;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BackgroundColorStyle extends Lambda<Unit> implements Function1<View, Unit> {

    public static final BackgroundColorStyle INSTANCE = new BackgroundColorStyle();

    public BackgroundColorStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        // Throws if the receiver view is null, before the color is resolved.
        Intrinsics.checkNotNullParameter(view, "$this$view");
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.white_surface));
        return Unit.INSTANCE;
    }
}
