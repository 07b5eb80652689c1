/*
 * Runnable that carries its target; run writes the percent as a fraction through progressProperty,
 * so 75 becomes 0.75f.
 */
package tasks;

import com.cydetro.record.widget.UploadingProgressBar;

/**
 * Posted by the upload bar to set its progress to the target percent at once, without animating.
 */
public final class SetProgressTask implements Runnable {
    public final UploadingProgressBar bar;
    public final int targetProgress;
    public final int kind;

    public SetProgressTask(UploadingProgressBar bar, int targetProgress, int kind) {
        this.bar = bar;
        this.targetProgress = targetProgress;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The float divisor matters: integer division would turn every value below 100 into 0.
        this.bar.progressProperty.set(this.bar, this.targetProgress / 100.0f);
    }
}
