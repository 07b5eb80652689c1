/*
 * Singleton that styles the close icon: margins through setMarginsDefault, 20dp padding around the
 * ic_close_dark drawable, and a ripple from ViewClickBinder.applyRipple.
 */
package app.subscription.layout;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class IconStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
   public static final IconStyle INSTANCE = new IconStyle();

   public IconStyle() {
      super(1);
   }

   @Override
   public final Unit invoke(ImageView imageView) {
      // Only the second margin slot is non-zero; its value is DpConverter.imageViewPx applied to
      // 32.
      SubscriptionUtils.setMarginsDefault(imageView, 0, DpConverter.imageViewPx(imageView, "$this$imageView", 32), 0, 0, 13);
      int padding = DimensionUtils.dpToPx(20);
      // 20dp of padding on each side makes the view larger than the icon, so the tap area grows.
      imageView.setPadding(padding, padding, padding, padding);
      imageView.setImageResource(R.drawable.ic_close_dark);
      ViewClickBinder.applyRipple(imageView);
      return Unit.INSTANCE;
   }
}
