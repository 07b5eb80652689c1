package app.audio;

import app.GuidePreferences;
import app.network.ProgressListener;

import com.cydetro.record.utils.ViewUtilsKt;

/**
 * Reports overall percent as the bytes already counted plus this transfer, over totalSize.
 */
public final class RecordingProgressListener implements ProgressListener {
    public final Q4.u_2 $currentSize;
    public final long $totalSize;

    public RecordingProgressListener(Q4.u_2 currentSize, long totalSize) {
        this.$currentSize = currentSize;
        this.$totalSize = totalSize;
    }

    @Override
    public final void onProgress(long currentBytes, long totalBytes) {
        // For example, 50 counted plus 25 of a total of 100 gives 75; totalSize must be nonzero.
        ViewUtilsKt.setIfChanged(GuidePreferences.progress, (int) (((this.$currentSize.a + currentBytes) * 100) / this.$totalSize));
    }
}
