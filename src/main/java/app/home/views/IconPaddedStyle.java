/*
 * Styles an ImageView as the share card icon, giving it margins, the ic_share_card drawable and
 * equal padding on every side.
 */
package app.home.views;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class IconPaddedStyle extends Lambda implements Function1 {
    public static final IconPaddedStyle INSTANCE = new IconPaddedStyle();

    public IconPaddedStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, 0, DpConverter.dpForImage(imageView, "$this$imageView", 2), DimensionUtils.dpToPx(4), 0, 9);
        // The 6 dp padding is converted once and reused for all four sides, so the drawable sits 6
        // dp inside the view's bounds on each edge.
        int dpToPx = DimensionUtils.dpToPx(6);
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setImageResource(R.drawable.ic_share_card);
        return Unit.INSTANCE;
    }
}
