package homeui;

import android.view.View;

import Q4.m_2;
import Q4.n_2;
import D4.r_2;
import P4.l_2;
import free.talent.transcribe.BottomMoreLayout;

public final class BottomSheetToggleClick extends n_2 implements l_2 {
    public final BottomMoreLayout layout;

    public BottomSheetToggleClick(BottomMoreLayout bottomMoreLayout) {
        super(1);
        this.layout = bottomMoreLayout;
    }

    @Override
    public final Object i(Object obj) {
        m_2.f((View) obj, "it");
        BottomMoreLayout bottomMoreLayout = this.layout;
        // State 3 is treated as expanded: a tap collapses it, any other state expands it.
        if (bottomMoreLayout.state == 3) {
            bottomMoreLayout.collapse();
        } else {
            bottomMoreLayout.expand();
        }
        return r_2.a;
    }
}
