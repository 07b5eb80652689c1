/*
 * Styles an ImageView as an inset round icon: equal 16 dp margins on all four sides, window-inset
 * handling through SubscriptionUtils.applyWindowInsets, the ic_refresh drawable and corners
 * rounded at a 30 dp radius. The shared INSTANCE holds no state, so one object can style any
 * number of views.
 */
package app.login;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class BackIconStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final BackIconStyle INSTANCE = new BackIconStyle();

    public BackIconStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        ImageView iv = (ImageView) obj;
        int size = DpConverter.dpToPxSize(iv, "$this$imageView", 16);
        ViewGroup.LayoutParams _lp = iv.getLayoutParams();
        // Margins are set only when the view already carries MarginLayoutParams; with no params or
        // another kind the cast yields null, the margin step is skipped and the rest of the
        // styling still runs.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)((_lp
            instanceof ViewGroup.MarginLayoutParams) ? _lp : null);
        if (lp != null) {
            lp.setMargins(size, size, size, size);
        }
        SubscriptionUtils.applyWindowInsets(iv, false, true, 7);
        iv.setImageResource(R.drawable.ic_refresh);
        ViewClickBinder.setCornerRadius(iv, DimensionUtils.dpToPxFloat(30), 0, null, null, 14);
        return Unit.INSTANCE;
    }
}
