/*
 * Shared stateless styler that fills any view's background with the divider_more theme colour,
 * resolved through the view, so the single instance can be reused for every view.
 */
package app.more;

import android.view.View;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BackgroundViewStyle extends Lambda implements Function1 {
    public static final BackgroundViewStyle instance = new BackgroundViewStyle();

    public BackgroundViewStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        view.setBackgroundColor(
            SubscriptionUtils.getThemeColor(view, R.color.divider_more)
        );
        return Unit.INSTANCE;
    }
}
