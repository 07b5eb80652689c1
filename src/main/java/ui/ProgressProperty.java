/*
 * An android.util.Property that animators can drive. set stores the fraction and sizes the bar's
 * filled rect; get returns the last stored fraction, not a value read back from the view.
 */
package ui;

import android.util.Property;

import com.cydetro.record.widget.UploadingProgressBar;

/**
 * The upload bar's filled fraction, 0..1: setting it resizes the bar's filled rect to that part of
 * the width and redraws.
 */
public final class ProgressProperty extends Property<UploadingProgressBar, Float> {
    public final UploadingProgressBar bar;
    public float value;

    public ProgressProperty(UploadingProgressBar bar, Class<Float> type) {
        super(type, "progress");
        this.bar = bar;
    }

    @Override
    public final Float get(UploadingProgressBar view) {
        return this.value;
    }

    @Override
    public final void set(UploadingProgressBar view, Float fraction) {
        this.value = fraction;
        // Example: a width of 200 px with a fraction of 0.25 gives a rect from 0 to 50. A null
        // fraction fails when it is unboxed.
        view.rect.set(0f, 0f, view.getWidth() * fraction, view.getHeight());
        // Invalidating makes the bar redraw with the new rect.
        view.invalidate();
    }
}
