/*
 * Styles the restore-purchase TextView. It gets 8 dp padding on every side and 13 sp text in the
 * brand_primary theme color at 60% opacity, then ViewClickBinder.applyDefaultStyle runs. The
 * shared INSTANCE holds no state.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.view.ViewClickBinder;
import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SmallCaptionStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final SmallCaptionStyle INSTANCE = new SmallCaptionStyle();

    public SmallCaptionStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // Converted once and reused, so all four sides match. The padding also widens the area a
        // tap can land on.
        int dpToPx = DimensionUtils.dpToPx(8);
        view.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        view.setText(R.string.restore_purchase);
        view.setTextSize(13.0f);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.brand_primary));
        // Alpha applies to the whole view, not only the text color.
        view.setAlpha(0.6f);
        ViewClickBinder.applyDefaultStyle(view);
        return Unit.INSTANCE;
    }
}
