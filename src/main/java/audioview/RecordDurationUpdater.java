/*
 * On each TimerState update, writes the elapsed seconds to the bar's subtitle using
 * ViewUtilsKt.formatClock; the other TimerState fields are not read.
 */
package audioview;

import audio.limit.TimerState;

import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordDurationUpdater extends Lambda implements Function1 {
    public final RecordFunctionBar $bar;

    public RecordDurationUpdater(RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$bar = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object value) {
        TimerState timerState = (TimerState) value;
        this.$bar.subtitleText.setText(ViewUtilsKt.formatClock(timerState.seconds));
        return Unit.INSTANCE;
    }
}
