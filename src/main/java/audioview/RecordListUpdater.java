/*
 * On each new sentence list, submits a copy with SentenceEntity.ERROR prepended to the layout's
 * list adapter. It then scrolls the record list to the bottom unless an active CoroutineState is
 * registered for that RecyclerView.
 */
package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.GuidePreferences;
import app.tasks.CoroutineState;
import app.tasks.WeakRegistry;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordingLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RecordListUpdater extends Lambda implements Function1 {
    public final RecordingLayout $this_apply;

    public RecordListUpdater(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object invoke(Object value) {
        Collection collection = (List) value;
        // A null or empty list is skipped entirely, leaving the previous contents and scroll
        // position as they were.
        if (collection != null && !collection.isEmpty()) {
            // Copied so the insert does not change the caller's list; a list of 3 sentences is
            // submitted as 4 items, with ERROR at index 0.
            List copy = CollectionsKt.toMutableList(collection);
            // ERROR is one shared static instance, so setting its sentence below changes it for
            // every list that holds it.
            SentenceEntity error = SentenceEntity.ERROR;
            AudioRecord2 currentRecord = GuidePreferences.currentRecord;
            // The ERROR entry carries the current record's title, or null when no record is
            // active.
            error.setSentence(currentRecord != null ? currentRecord.title : null);
            copy.add(0, error);
            RecordingLayout layout = this.$this_apply;
            layout.gestureHelper.submitList(copy);
            RecyclerView recordList = layout.recordList;
            Intrinsics.checkNotNullParameter(recordList, "<this>");
            CoroutineState recyclerState = (CoroutineState) WeakRegistry.entries.get(recordList);
            // A missing entry and an inactive one both allow the scroll.
            if (recyclerState == null || !recyclerState.isActive) {
                ViewClickBinder.scrollToBottom(recordList);
            }
        }
        return Unit.INSTANCE;
    }
}
