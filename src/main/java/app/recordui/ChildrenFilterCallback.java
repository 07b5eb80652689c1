/*
 * A predicate over views that returns true for every view except the layout's recyclerView,
 * compared with equals; the Boolean result is boxed as the Function1 return value. A null argument
 * fails the parameter check.
 */
package app.recordui;

import android.view.View;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildrenFilterCallback extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public ChildrenFilterCallback(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    View view = (View) oObject;
    Intrinsics.checkNotNullParameter(view, "it");
    return !Intrinsics.areEqual(view, this.layout.recyclerView);
  }
}
