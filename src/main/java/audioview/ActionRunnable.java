/*
 * Defers a small UI action as a Runnable chosen by kind. Only kind 2 has an effect, showing the
 * recording-in-progress toast.
 */
package audioview;

import app.util.DimensionUtils;

import com.cydetro.record.audio.view.RecordingLayout;
import com.cydetro.record.R;

/**
 * The recording page's kind of app.tasks.ActionRunnable (an R8 merge of library lambdas that is left
 * out of the build): kind 2 shows the recording-in-progress toast on a RecordingLayout. Any other
 * kind does nothing here.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind == 2) {
            // Kind 2 requires a RecordingLayout as its target; any other target type throws
            // ClassCastException when the runnable runs.
            RecordingLayout layout = (RecordingLayout) this.target;
            // string resource id (recording_in_progress)
            DimensionUtils.showToast(layout, R.string.recording_in_progress);
        }
    }
}
