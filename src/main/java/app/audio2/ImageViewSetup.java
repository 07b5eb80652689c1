/*
 * Styles an ImageView receiver with a fixed transcription icon. Only when ViewFactory.isSupported
 * accepts the view does it also add a solid foreground from the theme color
 * circleTranscriptionMask.
 */
package app.audio2;

import app.billing.util.SubscriptionUtils;
import factory.ViewFactory;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageViewSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ImageViewSetup INSTANCE = new ImageViewSetup();

    public ImageViewSetup() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.ic_get_ai_transcription);
        if (ViewFactory.isSupported(imageView)) {
            imageView.setForeground(new ColorDrawable(SubscriptionUtils.getThemeColor(imageView, R.color.circleTranscriptionMask)));
        }
        return Unit.INSTANCE;
    }
}
