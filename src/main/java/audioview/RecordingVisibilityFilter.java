/*
 * Predicate over views of a RecordingLayout. It returns false for the layout's record list and its
 * over-used mask and true for every other view, so a caller can act on all views except those two.
 */
package audioview;

import android.view.View;

import com.cydetro.record.audio.view.RecordingLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingVisibilityFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final RecordingLayout layout;

    public RecordingVisibilityFilter(RecordingLayout recordingLayout) {
        super(1);
        this.layout = recordingLayout;
    }

    @Override
    public final Boolean invoke(View obj) {
        View it = (View) obj;
        RecordingLayout recordingLayout = this.layout;
        return Boolean.valueOf((Intrinsics.areEqual(it, recordingLayout.recordList) || Intrinsics.areEqual(it, recordingLayout.overUsedMask)) ? false : true);
    }
}
