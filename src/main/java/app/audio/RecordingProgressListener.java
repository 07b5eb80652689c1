/*
 * Turns upload progress into a whole percentage and publishes it to GuidePreferences.progress. The
 * bytes already finished come from a shared LongRef, so the caller can advance them between
 * transfers.
 */
package app.audio;

import app.GuidePreferences;
import app.network.ProgressListener;

import com.cydetro.record.utils.ViewUtilsKt;

public final class RecordingProgressListener implements ProgressListener {
    public final kotlin.jvm.internal.Ref.LongRef $currentSize;
    public final long $totalSize;

    public RecordingProgressListener(kotlin.jvm.internal.Ref.LongRef currentSize, long totalSize) {
        this.$currentSize = currentSize;
        this.$totalSize = totalSize;
    }

    @Override
    public final void onProgress(long currentBytes, long totalBytes) {
        // Example: currentSize 500, currentBytes 250 and totalSize 1000 give (750 * 100) / 1000 =
        // 75. The totalBytes argument is not used, and totalSize must not be zero because long
        // division by zero throws.
        ViewUtilsKt.setIfChanged(GuidePreferences.progress, (int) (((this.$currentSize.element + currentBytes) * 100) / this.$totalSize));
    }
}
