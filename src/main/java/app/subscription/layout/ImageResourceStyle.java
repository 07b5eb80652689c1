/*
 * Shows a drawable chosen by the caller in an ImageView, unscaled and centred.
 */
package app.subscription.layout;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageResourceStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
   public final int resId;

   public ImageResourceStyle(int resId) {
      super(1);
      this.resId = resId;
   }

   @Override
   public final Unit invoke(ImageView imageView) {
      Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
      imageView.setImageResource(this.resId);
      // CENTER draws the image at its intrinsic size; a larger image is cropped and a smaller one
      // leaves empty space around it.
      imageView.setScaleType(ImageView.ScaleType.CENTER);
      return Unit.INSTANCE;
   }
}
