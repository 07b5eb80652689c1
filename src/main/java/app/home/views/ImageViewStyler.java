/*
 * A shared, stateless one-argument callback that sets the img_home_card drawable on the ImageView
 * it receives and returns Unit. A null view fails the not-null check.
 */
package app.home.views;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ImageViewStyler extends Lambda implements Function1 {
    public static final ImageViewStyler INSTANCE = new ImageViewStyler();

    public ImageViewStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ImageView imageView = (ImageView) value;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.img_home_card);
        return Unit.INSTANCE;
    }
}
