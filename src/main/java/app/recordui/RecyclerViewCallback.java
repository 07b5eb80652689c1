/*
 * Sets up the layout's RecyclerView: a 54dp top margin, 8dp top and 80dp bottom padding, no item
 * animations, a theme surface background, and the layout's FontSizeListAdapter as its adapter.
 */
package app.recordui;

import app.util.DimensionUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RecyclerViewCallback extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public RecyclerViewCallback(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    RecyclerView recyclerView = (RecyclerView) oObject;
    int i;
    Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
    SubscriptionUtils.setMarginsDefault(recyclerView, 0, DimensionUtils.dpToPx(54), 0, 0, 13);
    recyclerView.setPadding(0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(80));
    // With clipToPadding off, rows draw into the padding area, so content scrolls through the 80dp
    // bottom space instead of being cut at it.
    recyclerView.setClipToPadding(false);
    // A null ItemAnimator turns off change animations, so rows resized by a font change update at
    // once.
    recyclerView.setItemAnimator(null);
    i = R.color.white_surface;
    recyclerView.setBackgroundColor(SubscriptionUtils.getThemeColor(recyclerView, i));
    recyclerView.setAdapter(layout.adapter);
    return Unit.INSTANCE;
  }
}
