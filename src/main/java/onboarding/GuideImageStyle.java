/*
 * Loads the img_guide drawable into an ImageView and changes nothing else, so size, scale type and
 * margins come from wherever the view is created. It is stateless and shared through INSTANCE.
 */
package onboarding;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class GuideImageStyle extends Lambda implements Function1 {
    public static final GuideImageStyle INSTANCE = new GuideImageStyle();

    public GuideImageStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // Throws if the view passed in is null.
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.img_guide);
        return Unit.INSTANCE;
    }
}
