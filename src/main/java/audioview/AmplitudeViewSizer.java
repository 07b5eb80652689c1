/*
 * Reads the view's measured width into baseX and sets maxSamples to how many bar slots cover that
 * width. If this runs before measurement, the width is 0 and so is maxSamples.
 */
package audioview;

import android.view.View;

import com.cydetro.record.audio.view.DecibelAmplitudeView;

public final class AmplitudeViewSizer implements Runnable {
    public final DecibelAmplitudeView $this_apply;

    public AmplitudeViewSizer(View view, DecibelAmplitudeView decibelAmplitudeView) {
        this.$this_apply = decibelAmplitudeView;
    }

    @Override
    public final void run() {
        DecibelAmplitudeView decibelAmplitudeView = this.$this_apply;
        decibelAmplitudeView.baseX = decibelAmplitudeView.getMeasuredWidth();
        // Rounds up so a partial slot still counts: a width of 1085 with a step of 10.0 gives
        // 108.5, so 109.
        decibelAmplitudeView.maxSamples = (int) (float) Math.ceil(decibelAmplitudeView.baseX / (decibelAmplitudeView.gap + decibelAmplitudeView.barWidth));
    }
}
