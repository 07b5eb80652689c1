package audioview;

import app.timer.TimerState;

import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.utils.ViewUtilsKt;

/**
 * Shows the timer's duration as a clock string in the subtitle.
 */
public final class RecordDurationUpdater extends Q4.n_2 implements P4.l_2 {
    public final RecordFunctionBar $bar;

    public RecordDurationUpdater(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object i(Object value) {
        TimerState timerState = (TimerState) value;
        this.$bar.subtitleText.setText(ViewUtilsKt.formatClock(timerState.duration));
        return D4.r_2.a;
    }
}
