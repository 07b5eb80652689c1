/*
 * Singleton that null-checks an ImageView and sets the img_subscription drawable on it, leaving
 * scale type, size and margins as the view already has them.
 */
package app.subscription.layout;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class ImageStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
   public static final ImageStyle INSTANCE = new ImageStyle();

   public ImageStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(ImageView imageView) {
      Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
      imageView.setImageResource(R.drawable.img_subscription);
      return Unit.INSTANCE;
   }
}
