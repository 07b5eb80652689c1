/*
 * Sets up an ImageView for the privacy notice. It shows img_privacy_notice scaled with
 * CENTER_INSIDE, with DpConverter.dpToPxValue of 60 in the fourth margin slot and zero in the
 * first three.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class GuideImageCenteredStyle extends Lambda implements Function1 {
    public static final GuideImageCenteredStyle INSTANCE = new GuideImageCenteredStyle();

    public GuideImageCenteredStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, 0, 0, 0, DpConverter.dpToPxValue(imageView, "$this$imageView", 60), 7);
        imageView.setImageResource(R.drawable.img_privacy_notice);
        // CENTER_INSIDE shrinks the image to fit if needed but never enlarges it, and keeps its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return Unit.INSTANCE;
    }
}
