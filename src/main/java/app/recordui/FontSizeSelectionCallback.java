package app.recordui;

import kotlin.collections.CollectionsKt;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FontSizeSelectionCallback extends Lambda implements Function1 {
  public final RecordingFullLayout layout;

  public FontSizeSelectionCallback(RecordingFullLayout recordingFullLayout) {
    super(1);
    this.layout = recordingFullLayout;
  }

  @Override
  public final Object invoke(Object oObject) {
    List list = (List) oObject;
    RecordingFullLayout recordingFullLayout = this.layout;
    FontSizeListAdapter listAdapterVar = recordingFullLayout.adapter;
    // A null list is replaced by the empty list, so the adapter never receives null.
    // The scroll runs as the commit callback, after the new list has been applied to the adapter;
    // mode 1 counts listAdapter.
    listAdapterVar.submitList(list != null ? CollectionsKt.toList(list) : CollectionsKt.emptyList(),
        new ScrollRunnable(recordingFullLayout, 1));
    return Unit.INSTANCE;
  }
}
