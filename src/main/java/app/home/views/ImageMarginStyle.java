/*
 * Styles an ImageView with the share card illustration drawable and margins: the 12 dp value goes
 * through DpConverter and the 10 dp value through dpToPx. It sets no padding, size or click
 * behavior.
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

public final class ImageMarginStyle extends Lambda implements Function1 {
    public static final ImageMarginStyle INSTANCE = new ImageMarginStyle();

    public ImageMarginStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, DpConverter.dpForImage(imageView, "$this$imageView", 12), 0, DimensionUtils.dpToPx(10), 0, 10);
        imageView.setImageResource(R.drawable.img_share_card);
        return Unit.INSTANCE;
    }
}
