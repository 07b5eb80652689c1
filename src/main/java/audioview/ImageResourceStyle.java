/*
 * Sets the empty-recording illustration, img_recording_empty, on an ImageView; the shared INSTANCE
 * holds no state, so one object can style any number of views.
 */
package audioview;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ImageResourceStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public static final ImageResourceStyle INSTANCE = new ImageResourceStyle();

    public ImageResourceStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.img_recording_empty);
        return Unit.INSTANCE;
    }
}
