package app.audio;

import androidx.lifecycle.M_2;

import app.flag.OnePennyFlag;
import app.quota.FileQuota;
import app.quota.TimerState;

import com.cydetro.record.utils.ViewUtilsKt;

import f5.j0_2;
import speech.stream.TranslateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Recorder callback taking the current position and the time since the last tick, both in
 * milliseconds.
 */
public final class RecordingTimeUpdater extends Lambda implements Function2 {
    public static final RecordingTimeUpdater INSTANCE = new RecordingTimeUpdater();

    public RecordingTimeUpdater() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long currentMs = ((Number) p1).longValue();
        long deltaMs = ((Number) p2).longValue();
        // Whole seconds, so 2500 ms shows as 2.
        int elapsedSeconds = (int) (currentMs / 1000);
        // Quota usage is persisted on every tick so it survives a restart.
        FileQuota.usedMillis += deltaMs;
        OnePennyFlag.setLong("audio_time_used", FileQuota.usedMillis);
        TimerState state = new TimerState(1, elapsedSeconds, 0, 0, 12, (DefaultConstructorMarker) null);
        ViewUtilsKt.setIfChanged(AudioHolder.statusLive, state);
        // Nothing left: stop the recorder and send the end marker over the socket.
        if (state.remaining <= 0 || state.capacity <= 0) {
            AudioHolder.audioRecorder.stop();
            M_2 recording = AudioHolder.recordingState;
            ViewUtilsKt.setIfChanged(recording, Boolean.FALSE);
            // The end marker is sent only when the c count of the recording state is zero or less.
            if (recording.c <= 0) {
                j0_2 socket = TranslateManager.webSocket;
                if (socket != null) {
                    r5.l_2 message = r5.l_2.f("{\"end\": \"true\"}");
                    ((q5.g_2) socket).f(2, message);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
