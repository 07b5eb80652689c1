/*
 * Sets the popup close icon on an ImageView, after a not-null check that throws if the receiver is
 * null. It does not touch the view's size or click handling.
 */
package app.home.views;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ImageIconStyle extends Lambda implements Function1 {
    public static final ImageIconStyle INSTANCE = new ImageIconStyle();

    public ImageIconStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.ic_popup_close);
        return Unit.INSTANCE;
    }
}
