package homeui;

import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;
import free.talent.transcribe.TranscribeHomeLayout;

public final class RecordVisibilityObserver extends n_2 implements l_2 {
    public final TranscribeHomeLayout layout;

    public RecordVisibilityObserver(TranscribeHomeLayout transcribeHomeLayout) {
        super(1);
        this.layout = transcribeHomeLayout;
    }

    @Override
    public final Object i(Object obj) {
        Boolean bool = (Boolean) obj;
        m_2.e(bool, "it");
        // Expands the sheet only on true; false leaves the current state as it is.
        if (bool.booleanValue()) {
            this.layout.moreLayout.expand();
        }
        return r_2.a;
    }
}
