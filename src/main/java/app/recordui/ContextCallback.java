/*
 * Styles an ImageView as the zoom-back button: 16dp padding on each side, the shared action-bar
 * background, the zoom-back icon, and a click handler built from the stored Context. It follows
 * the same steps as ActionButtonCallback but holds a Context instead of a layout.
 */
package app.recordui;

import app.util.DimensionUtils;

import android.content.Context;
import android.widget.ImageView;

import app.view.ViewClickBinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ContextCallback extends Lambda implements Function1 {
  public final Context context;

  public ContextCallback(Context context) {
    super(1);
    this.context = context;
  }

  @Override
  public final Object invoke(Object oObject) {
    // Any argument that is not an ImageView fails this cast.
    ImageView imageView = (ImageView) oObject;
    Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
    Integer num = 16;
    int iDpToPx = DimensionUtils.dpToPx(num);
    imageView.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
    ViewClickBinder.setActionBarBackground(imageView);
    int i = R.drawable.ic_zoom_back;
    imageView.setImageResource(i);
    ViewClickBinder.setClickAction(imageView, new ZoomBackClickHandler(context));
    return Unit.INSTANCE;
  }
}
