/*
 * Keeps the transcript view in step with playback. Given a playback time, it counts the entries of
 * the layout's transcriptIds that are at or before that time. When that count differs from the
 * stored selectedIndex, it scrolls the player list, moves the summary adapter's highlight and
 * stores the new index. A null transcriptIds list leaves everything unchanged.
 */
package app.audio.ui;

import com.cydetro.record.play.AudioPlayLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressIndexUpdater extends Lambda implements Function1 {
    public final AudioPlayLayout layout;

    public ProgressIndexUpdater(AudioPlayLayout audioPlayLayout) {
        super(1);
        this.layout = audioPlayLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int time = ((Number) obj).intValue();
        AudioPlayLayout audioPlayLayout = this.layout;
        List transcriptIds = audioPlayLayout.transcriptIds;
        if (transcriptIds != null) {
            Integer key = time;
            int size = transcriptIds.size();
            int listSize = transcriptIds.size();
            if (size < 0) {
                throw new IllegalArgumentException(DpConverter.wrapNumber(size, "fromIndex (0) is greater than toIndex (", ")."));
            }
            if (size > listSize) {
                throw new IndexOutOfBoundsException(DpConverter.joinParts("toIndex (", size, ") is greater than size (", listSize, ")."));
            }
            // binary search for the entry matching the playback time
            int high = size - 1;
            int low = 0;
            int mid;
            while (true) {
                // When the key is not found, mid becomes -(insertion point + 1), the same encoding
                // Collections.binarySearch uses.
                if (low > high) {
                    mid = -(low + 1);
                    break;
                }
                // Addition binds tighter than >>>, so this is (low + high) halved. The unsigned
                // shift keeps the midpoint non-negative even if the sum overflows.
                mid = low + high >>> 1;
                Comparable value = (Comparable) transcriptIds.get(mid);
                int comparison;
                // The search assumes ascending order. An identical reference counts as a match,
                // and a null entry sorts below any key.
                if (value == key) {
                    comparison = 0;
                } else if (value == null) {
                    comparison = -1;
                } else {
                    comparison = value.compareTo(key);
                }
                if (comparison < 0) {
                    low = mid + 1;
                    continue;
                }
                if (comparison <= 0) {
                    break;
                }
                high = mid - 1;
            }
            int positionForTime;
            // Both branches yield the count of entries at or before the time. For [0, 3000, 7000],
            // a time of 5000 ends with mid -3, giving position 2. A time of 3000 matches at index
            // 1 and also gives 2. A time below 0 gives 0.
            if (mid < 0) {
                positionForTime = -mid - 1;
            } else {
                positionForTime = mid + 1;
            }
            Integer selectedIndex = audioPlayLayout.selectedIndex;
            // Acting only on a change means repeated ticks within one entry cause no scrolling or
            // redraws.
            if (selectedIndex == null || positionForTime != selectedIndex.intValue()) {
                // Position 0, a time before the first entry, leaves the scroll where it is.
                if (positionForTime != 0) {
                    audioPlayLayout.playerList.scrollToPosition(positionForTime);
                }
                SummaryAdapter summaryAdapter = audioPlayLayout.summaryAdapter;
                if (summaryAdapter != null) {
                    // The highlight sits one behind the position, on the last entry at or before
                    // the time; position 2 highlights entry 1.
                    int highlighted = positionForTime - 1;
                    Number old = summaryAdapter.highlightedIndex;
                    RecyclerView.Adapter notifier = summaryAdapter;
                    if (old != null) {
                        int oldIndex = old.intValue();
                        // The previous row is notified with payload FALSE before the new row gets
                        // TRUE, one item each.
                        notifier.notifyItemRangeChanged(oldIndex, 1, Boolean.FALSE);
                    }
                    summaryAdapter.highlightedIndex = highlighted;
                    notifier.notifyItemRangeChanged(highlighted, 1, Boolean.TRUE);
                }
                audioPlayLayout.selectedIndex = positionForTime;
            }
        }
        return Unit.INSTANCE;
    }
}
