/*
 * Stateless view initializer, shared through its single instance, that paints a view's background
 * with the themed window-background color.
 */
package homeui;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class ColorBackgroundInit extends Lambda implements Function1 {
    public static final ColorBackgroundInit INSTANCE = new ColorBackgroundInit();

    public ColorBackgroundInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        // The color is resolved against the view itself, so it follows the theme of that view's
        // own context.
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.bg_window));
        return Unit.INSTANCE;
    }
}
