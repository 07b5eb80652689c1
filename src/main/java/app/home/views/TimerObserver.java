/*
 * Watches timer updates. Once a limited timer runs out, it resets the shared status in AudioHolder
 * and asks MainActivity to show its time-limit sheet.
 */
package app.home.views;

import androidx.lifecycle.MutableLiveData;

import app.audio.AudioHolder;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import audio.limit.TimerState;

public final class TimerObserver extends Lambda implements Function1 {
    public final MainActivity activity;

    public TimerObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        TimerState timer = (TimerState) value;
        // Type 0 never triggers; any other type triggers when either remaining count reaches 0 or
        // below. Example: type 1 with singleRemaining 0 and monthRemaining 300 triggers.
        if (timer.type != 0 && (timer.singleRemaining <= 0 || timer.monthRemaining <= 0)) {
            MutableLiveData statusLive = AudioHolder.statusLive;
            TimerState current;
            // The reset keeps the current seconds, or 0 when no status is set yet. It sets type to
            // 0 and passes zero for the next two values.
            TimerState reset = new TimerState(0, (current = (TimerState) statusLive.getValue()) != null ? current.seconds : 0, 0, 0, 12, null);


            ViewUtilsKt.setIfChanged(statusLive, reset);
            activity.showTimeLimitedSheet();
        }

        return Unit.INSTANCE;
    }
}
