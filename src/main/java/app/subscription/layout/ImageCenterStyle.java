package app.subscription.layout;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageCenterStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int imageRes;

    public ImageCenterStyle(int i2) {
        super(1);
        this.imageRes = i2;
    }

    @Override
    public final Unit invoke(Object obj) {
        ImageView $this$imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter($this$imageView, "$this$imageView");
        $this$imageView.setImageResource(this.imageRes);
        // CENTER does no scaling, so an image larger than the view is cropped at its edges and a
        // smaller one leaves empty space around it.
        $this$imageView.setScaleType(ImageView.ScaleType.CENTER);
        return Unit.INSTANCE;
    }
}
