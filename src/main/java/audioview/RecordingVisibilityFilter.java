package audioview;

import android.view.View;

import com.cydetro.record.audio.view.RecordingLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that keeps every child except the record list and the over-used mask, so callers can
 * act on the remaining views only.
 */
public final class RecordingVisibilityFilter extends Lambda implements Function1 {
    public final RecordingLayout layout;

    public RecordingVisibilityFilter(RecordingLayout recordingLayout) {
        super(1);
        this.layout = recordingLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        RecordingLayout recordingLayout = this.layout;
        // Returns false for exactly those two views, true for any other view, including null.
        return Boolean.valueOf((Intrinsics.areEqual(it, recordingLayout.recordList) || Intrinsics.areEqual(it, recordingLayout.overUsedMask)) ? false : true);
    }
}
