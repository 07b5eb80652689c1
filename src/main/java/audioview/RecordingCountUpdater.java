package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.click.RecyclerState;
import app.subscription.click.RecyclerStateRegistry;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordingLayout;

/**
 * Updates rows 0 through num inclusive, so end is num + 1, then scrolls to the bottom unless the
 * user is scrolling.
 */
public final class RecordingCountUpdater extends Q4.n_2 implements P4.l_2 {
    public final RecordingLayout $this_apply;

    public RecordingCountUpdater(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object i(Object value) {
        Integer num = (Integer) value;
        RecordingLayout layout = this.$this_apply;
        n0.F0_2 gestureHelper = layout.gestureHelper;
        int end = num.intValue() + 1;
        Integer start = 0;
        // The range covers num + 1 items starting at 0.
        gestureHelper.a.d(start, end, 1);
        RecyclerView recordList = layout.recordList;
        Q4.m_2.f(recordList, "<this>");
        RecyclerStateRegistry.INSTANCE.getClass();
        RecyclerState recyclerState = (RecyclerState) RecyclerStateRegistry.states.get(recordList);
        if (recyclerState == null || !recyclerState.scrolling) {
            ViewClickBinder.scrollToBottom(recordList);
        }
        return D4.r_2.a;
    }
}
