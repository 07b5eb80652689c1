package app.audio2;

import android.view.View;

import com.cydetro.record.human.HumanTranscriptionLayout;
import P4.l_2;
import Q4.m_2;
import Q4.n_2;

public final class NotCurrentViewFilter extends n_2 implements l_2 {
    public final HumanTranscriptionLayout layout;

    public NotCurrentViewFilter(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object i(Object obj) {
        View view = (View) obj;
        m_2.f(view, "it");
        // True for every view except titleView, so filtering with it drops the title and keeps the
        // rest.
        return Boolean.valueOf(true ^ m_2.a(view, this.layout.titleView));
    }
}
