/*
 * Click handler for the font-size button: logs an analytics event, then shows or hides the
 * layout's FontSizeBar depending on whether it is attached.
 */
package app.recordui;

import android.view.View;

import com.cydetro.record.audio.view.full.FontSizeBar;
import com.cydetro.record.audio.view.full.RecordingFullLayout;

import analytics.Analytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomToggleAction extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public ZoomToggleAction(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    Intrinsics.checkNotNullParameter((View) oObject, "it");
    Analytics.logEvent("recordpage_zoombig_frontsize", null, null);
    RecordingFullLayout recordingFullLayout = this.layout;
    FontSizeBar fontSizeBar = recordingFullLayout.fontSizeBar;
    // A bar with no parent is added and one already attached is removed, so repeated clicks
    // alternate between the two.
    if (fontSizeBar.getParent() == null) {
      SubscriptionUtils.addViewIfDetached(recordingFullLayout, recordingFullLayout.fontSizeBar);
      // Posting defers the scroll to a later turn of the UI thread instead of running it during
      // the click; mode 0 counts items from the RecyclerView's own adapter.
      recordingFullLayout.recyclerView.post(new ScrollRunnable(layout,0));
    } else {
      recordingFullLayout.removeView(recordingFullLayout.fontSizeBar);
    }
    return Unit.INSTANCE;
  }
}
