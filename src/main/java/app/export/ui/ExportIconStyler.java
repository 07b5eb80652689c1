/*
 * Sets up the toggle icon of an export option row with 16 dp padding on every side, a selector
 * drawable built from the check-on and check-off images, and a click handler that flips the
 * toggle.
 */
package app.export.ui;

import android.widget.ImageView;

import com.cydetro.record.vip.ExportActionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class ExportIconStyler extends Lambda implements Function1 {
    public final ExportActionLayout layout;

    public ExportIconStyler(ExportActionLayout exportActionLayout) {
        super(1);
        this.layout = exportActionLayout;
    }

    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        int dpToPx = DimensionUtils.dpToPx(16);
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageDrawable(ViewClickBinder.createSelector(imageView, SubscriptionUtils.getDrawableRes(imageView, R.drawable.ic_export_check_on), SubscriptionUtils.getDrawableRes(imageView, R.drawable.ic_export_check_off)));
        // The icon starts hidden (View.GONE), and it stays hidden until other code changes its
        // visibility.
        imageView.setVisibility(8);
        // The handler gets this same ImageView so it can flip and read its selected state.
        ViewClickBinder.bindClick(imageView, new ExportToggleClick(this.layout, imageView));
        return Unit.INSTANCE;
    }
}
