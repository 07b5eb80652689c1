package homeui;

import androidx.recyclerview.widget.RecyclerView;

import Q4.m_2;
import free.talent.transcribe.TranscribeHomeLayout;

import n0.V0_2;

public final class RecordListScrollListener extends V0_2 {
    public final TranscribeHomeLayout layout;

    public RecordListScrollListener(TranscribeHomeLayout transcribeHomeLayout) {
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final void a(int i, RecyclerView recyclerView) {
        m_2.f(recyclerView, "recyclerView");
        // Any scroll callback collapses the sheet, whatever the first argument.
        this.layout.moreLayout.collapse();
    }
}
