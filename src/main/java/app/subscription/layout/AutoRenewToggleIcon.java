package app.subscription.layout;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class AutoRenewToggleIcon extends Lambda<Unit> implements Function1<ImageView, Unit> {
    /**
     * The style keeps no state, so this one shared instance can style any number of views.
     */
    public static final AutoRenewToggleIcon instance = new AutoRenewToggleIcon();

    public AutoRenewToggleIcon() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        ImageView view = imageView;
        Intrinsics.checkNotNullParameter(view, "$this$imageView");
        int px = DimensionUtils.toPx(8);
        view.setPadding(px, px, px, px);
        // The on icon is passed before the off icon; swapping them would invert what each selected
        // state shows.
        view.setImageDrawable(ViewClickBinder.createSelector(view, SubscriptionUtils.getDrawableRes(view, R.drawable.ic_auto_toggle_on), SubscriptionUtils.getDrawableRes(view, R.drawable.ic_auto_toggle_off)));
        // The handler gets this same view, so it flips the flag of the image it is attached to.
        ViewClickBinder.bindClick(view, new AutoRenewToggleClick(view));
        return Unit.INSTANCE;
    }
}
