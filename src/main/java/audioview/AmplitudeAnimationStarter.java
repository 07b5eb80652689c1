/*
 * Builds the endless scroll animator for a DecibelAmplitudeView, hands it to the view and starts
 * it only if the view is already active. The value runs from 0 to one bar step (gap plus
 * barWidth), so each 160 ms cycle covers exactly one bar slot; for example, gap 4 and barWidth 6
 * give values 0 to 10. DecibelAnimatorListener receives every frame.
 */
package audioview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cydetro.record.audio.view.DecibelAmplitudeView;

public final class AmplitudeAnimationStarter implements Runnable {
    public final DecibelAmplitudeView $this_apply;

    /**
     * The View argument is not kept; only the amplitude view is used.
     */
    public AmplitudeAnimationStarter(View view, DecibelAmplitudeView decibelAmplitudeView) {
        this.$this_apply = decibelAmplitudeView;
    }

    @Override
    public final void run() {
        DecibelAmplitudeView decibelAmplitudeView = this.$this_apply;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0F, decibelAmplitudeView.gap + decibelAmplitudeView.barWidth);
        ofFloat.addUpdateListener(new DecibelAnimatorListener(decibelAmplitudeView));
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(160L);
        // -1 is ValueAnimator.INFINITE, so the animator keeps repeating until it is paused or
        // cancelled.
        ofFloat.setRepeatCount(-1);
        decibelAmplitudeView.animator = ofFloat;
        if (decibelAmplitudeView.active) {
            ValueAnimator valueAnimator = decibelAmplitudeView.animator;
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        }
    }
}
