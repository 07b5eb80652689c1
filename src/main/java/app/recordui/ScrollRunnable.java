/*
 * Both modes scroll the layout's RecyclerView so its last item sits at offset 0 from the list's
 * start, but they count items differently: mode 0 asks the RecyclerView's current adapter, any
 * other mode asks the layout's FontSizeListAdapter. FontSizeSelectionCallback passes 1 as the
 * commit callback of submitList; ZoomToggleAction posts mode 0 after adding the font-size bar.
 * With a layout manager that is not a LinearLayoutManager nothing happens.
 */
package app.recordui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.audio.view.full.RecordingFullLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the layout's list to its last item.
 */
public final class ScrollRunnable implements Runnable {
  public final int mode;
  public final RecordingFullLayout layout;

  public ScrollRunnable(RecordingFullLayout recordingFullLayout, int i) {
    switch (i) {
      case 1:
        this.layout = recordingFullLayout;
        this.mode = i;
        return;
      default:
        this.mode = i;
        this.layout = recordingFullLayout;

        break;
    }
  }

  @Override
  public final void run() {
    LinearLayoutManager linearLayoutManager = null;
    RecordingFullLayout recordingFullLayout = this.layout;
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(recordingFullLayout, "this$0");
        RecyclerView recyclerView = recordingFullLayout.recyclerView;
        RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
        // With no adapter the count is taken as 0, so the target position becomes -1.
        int itemCount = recyclerAdapter != null ? recyclerAdapter.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
          // The last index is count - 1; e.g. 12 items scroll to position 11.
          itemCount--;
          // Scrolls with no offset; a pending saved anchor is dropped.
          linearLayoutManager.scrollToPositionWithOffset(itemCount, 0);
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(recordingFullLayout, "this$0");
        RecyclerView.LayoutManager layoutManager = recordingFullLayout.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
          // Once submitList has committed, this count reflects the newly applied list.
          linearLayoutManager.scrollToPositionWithOffset(recordingFullLayout.adapter.getItemCount() - 1, 0);
        }
        return;
      }
    }
  }
}
