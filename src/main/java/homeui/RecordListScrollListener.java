/*
 * Scroll listener for the record list that collapses the bottom layout on every scroll-state
 * change, whatever the new state, including a return to idle.
 */
package homeui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import free.talent.transcribe.TranscribeHomeLayout;


public final class RecordListScrollListener extends RecyclerView.OnScrollListener {
    public final TranscribeHomeLayout layout;

    public RecordListScrollListener(TranscribeHomeLayout transcribeHomeLayout) {
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {


        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.layout.moreLayout.collapse();
    }
}
