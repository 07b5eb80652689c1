/*
 * Gives a view a rounded background through ViewClickBinder.setRoundedBackground, with the radius
 * taken from dpPx(6) and the fill from the theme's white surface colour.
 */
package app.more;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ViewBackgroundStyle extends Lambda implements Function1 {
    /**
     * Stateless; one shared instance styles every view passed to it.
     */
    public static final ViewBackgroundStyle INSTANCE = new ViewBackgroundStyle();

    public ViewBackgroundStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        // The 0, null and trailing 6 arguments are passed exactly as given.
        ViewClickBinder.setRoundedBackground(view, DimensionUtils.dpPx(6), 0, null, SubscriptionUtils.getThemeColor(view, R.color.white_surface), 6);
        return Unit.INSTANCE;
    }
}
