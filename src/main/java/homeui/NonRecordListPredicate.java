package homeui;

import android.view.View;

import Q4.m_2;
import Q4.n_2;
import P4.l_2;
import free.talent.transcribe.TranscribeHomeLayout;

public final class NonRecordListPredicate extends n_2 implements l_2 {
    public final TranscribeHomeLayout layout;

    public NonRecordListPredicate(TranscribeHomeLayout transcribeHomeLayout) {
        super(1);
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final Object i(Object obj) {
        View view = (View) obj;
        m_2.f(view, "it");
        int i = TranscribeHomeLayout.ZERO_OFFSET;
        // True for every view except the record list itself, matched by equality.
        return Boolean.valueOf(!m_2.a(view, this.layout.getRecordList()));
    }
}
