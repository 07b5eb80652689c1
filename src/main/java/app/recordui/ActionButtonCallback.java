/*
 * Styles an ImageView as the font-size button of a RecordingFullLayout: 16dp padding on every
 * side, the shared action-bar background, the font-size icon, and a click action that shows or
 * hides the layout's font-size bar through ZoomToggleAction. Returning Unit lets it serve as a
 * Kotlin builder block.
 */
package app.recordui;

import app.util.DimensionUtils;

import android.widget.ImageView;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import app.view.ViewClickBinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ActionButtonCallback extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public ActionButtonCallback(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    // Any argument that is not an ImageView fails this cast before the null check runs.
    ImageView imageView = (ImageView) oObject;
    int i;
    Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
    i = 16;
    int iDpToPx = DimensionUtils.dpToPx(i);
    imageView.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
    ViewClickBinder.setActionBarBackground(imageView);
    i = R.drawable.ic_font_size;
    imageView.setImageResource(i);
    ViewClickBinder.setClickAction(imageView, new ZoomToggleAction(layout));
    return Unit.INSTANCE;
  }
}
