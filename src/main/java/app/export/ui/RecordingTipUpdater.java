/*
 * Forwards the seconds of each TimerState to the recording bottom tip through
 * RecordingBottomTip.onTickerChanged.
 */
package app.export.ui;

import com.cydetro.record.vip.RecordingBottomTip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import audio.limit.TimerState;

public final class RecordingTipUpdater extends Lambda implements Function1 {
    public final RecordingBottomTip tip;

    public RecordingTipUpdater(RecordingBottomTip recordingBottomTip) {
        super(1);
        this.tip = recordingBottomTip;
    }

    public final Object invoke(Object obj) {
        // Only the seconds field is used; a value that is not a TimerState fails the cast.
        RecordingBottomTip.onTickerChanged(this.tip, ((TimerState) obj).seconds);
        return Unit.INSTANCE;
    }
}
