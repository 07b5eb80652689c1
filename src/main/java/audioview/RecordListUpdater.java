package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.prefs.RecordingGuide;
import app.subscription.click.RecyclerState;
import app.subscription.click.RecyclerStateRegistry;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordingLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Replaces the list with the new sentences, placing an ERROR entry at the front.
 */
public final class RecordListUpdater extends Q4.n_2 implements P4.l_2 {
    public final RecordingLayout $this_apply;

    public RecordListUpdater(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object i(Object value) {
        Collection collection = (List) value;
        // A null or empty list leaves the display unchanged.
        if (collection != null && !collection.isEmpty()) {
            // Works on a copy, so inserting the ERROR entry never changes the caller's list.
            ArrayList copy = E4.C_2.t(collection);
            SentenceEntity.COMPANION.getClass();
            SentenceEntity error = SentenceEntity.ERROR;
            RecordingGuide.INSTANCE.getClass();
            AudioRecord2 currentRecord = RecordingGuide.currentRecord;
            // The ERROR entry carries the current record's requestId, or null when no record is
            // active.
            error.setSentence(currentRecord != null ? currentRecord.requestId : null);
            D4.r_2 unit = D4.r_2.a;
            copy.add(0, error);
            RecordingLayout layout = this.$this_apply;
            layout.gestureHelper.v(copy);
            RecyclerView recordList = layout.recordList;
            Q4.m_2.f(recordList, "<this>");
            RecyclerStateRegistry.INSTANCE.getClass();
            RecyclerState recyclerState = (RecyclerState) RecyclerStateRegistry.states.get(recordList);
            // Only scrolls to the bottom when the user is not scrolling, so a manual scroll is not
            // interrupted.
            if (recyclerState == null || !recyclerState.scrolling) {
                ViewClickBinder.scrollToBottom(recordList);
            }
        }
        return D4.r_2.a;
    }
}
