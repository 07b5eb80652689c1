/*
 * On each count update, refreshes the leading rows of the record list adapter with a payload, then
 * scrolls to the bottom under the same rule as RecordListUpdater.
 */
package audioview;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.CoroutineState;
import app.tasks.WeakRegistry;
import app.view.ViewClickBinder;

import com.cydetro.record.audio.view.RecordingLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingCountUpdater extends Lambda implements Function1 {
    public final RecordingLayout $this_apply;

    public RecordingCountUpdater(RecordingLayout recordingLayout) {
        super(1);
        this.$this_apply = recordingLayout;
    }

    @Override
    public final Object invoke(Object value) {
        Integer num = (Integer) value;
        RecordingLayout layout = this.$this_apply;
        RecyclerView.Adapter gestureHelper = layout.gestureHelper;
        // The item count is num + 1, so num = 4 refreshes positions 0 through 4; a null num throws
        // on unboxing.
        int end = num.intValue() + 1;
        Integer start = 0;
        // The non-null payload 1 is handed to the adapter's onBindViewHolder payload list,
        // allowing a partial rebind instead of a full one.
        gestureHelper.notifyItemRangeChanged(start, end, 1);
        RecyclerView recordList = layout.recordList;
        Intrinsics.checkNotNullParameter(recordList, "<this>");
        CoroutineState recyclerState = (CoroutineState) WeakRegistry.entries.get(recordList);
        if (recyclerState == null || !recyclerState.isActive) {
            ViewClickBinder.scrollToBottom(recordList);
        }
        return Unit.INSTANCE;
    }
}
