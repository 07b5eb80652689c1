package app.recordui;

import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;

import com.cydetro.record.audio.view.full.RecordingFullLayout;

import java.util.List;

import app.types.Unit;

import functions.Function1;

import app.util.Lambda;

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
    FontSizeListAdapter listAdapterVar = recordingFullLayout.listAdapter;
    // A null list is replaced by EmptyListHolder.EMPTY, so the adapter never receives null.
    listAdapterVar.submitList(list != null ? CollectionUtils.copyOf(list) : EmptyListHolder.EMPTY);
    // Posted so the scroll runs on a later message-queue pass, after submitList has been called;
    // mode 1 counts listAdapter.
    recordingFullLayout.recyclerView.post(new ScrollRunnable(recordingFullLayout, 1));
    return Unit.INSTANCE;
  }
}
