/*
 * Click callback for the pause control. It either requests a recording toggle or republishes an
 * exhausted timer state. It reads the timer from AudioHolder.statusLive and the recorder from
 * RecordingManager, and it writes only the requested state, without touching the recorder
 * directly.
 */
package audioview;

import androidx.lifecycle.MutableLiveData;

import app.GuidePreferences;
import analytics.Analytics;
import app.audio.AudioHolder;
import audio.limit.TimerState;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.transcribe.task.Recorder;
import app.transcribe.task.RecordingManager;

public final class PauseToggleHandler extends Lambda implements Function1 {
    public static final PauseToggleHandler INSTANCE = new PauseToggleHandler();

    public PauseToggleHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MutableLiveData statusLive = AudioHolder.statusLive;
        TimerState timerState = (TimerState) statusLive.getValue();
        // A toggle is allowed when there is no timer state, or when singleRemaining and seconds
        // are both positive. For example, singleRemaining 0 blocks the toggle.
        if (timerState == null || (timerState.singleRemaining > 0 && timerState.seconds > 0)) {
            GuidePreferences.lastToggleTime = System.currentTimeMillis();
            Recorder status = RecordingManager.recorder;
            // The requested state is the negation of the recorder's current flag, so a running
            // recorder requests false, which means pause.
            ViewUtilsKt.setIfChanged(AudioHolder.recordingState, Boolean.valueOf(!status.recording));
            // The event name comes from the state before the toggle: a running recorder logs
            // pause, otherwise continue is logged.
            if (status.recording) {
                Analytics.track("recordpage_pause_button", null, null);
            } else {
                Analytics.track("recordpage_continue_button", null, null);
            }
        } else {
            TimerState current = (TimerState) statusLive.getValue();
            // The state is read again; the new TimerState starts with 1 and keeps the current
            // type, or uses 0 if the value has since become null.
            ViewUtilsKt.setIfChanged(statusLive, new TimerState(1, current != null ? current.type : 0, 0, 0, 12, null));
        }
        return Unit.INSTANCE;
    }
}
