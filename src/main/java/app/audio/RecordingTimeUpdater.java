/*
 * Acts as the recorder's time callback, taking the current position and the time added since the
 * last call, both in milliseconds. It adds the new time to the usage total in FileQuota and saves
 * it. It then publishes a TimerState with the whole elapsed seconds. When the state shows no
 * remaining time, it stops recording through AudioHolder and may send an end message over the
 * translation socket.
 */
package app.audio;

import androidx.lifecycle.MutableLiveData;

import app.prefs.OnePennyFlag;
import audio.limit.FileQuota;
import audio.limit.TimerState;

import com.cydetro.record.utils.ViewUtilsKt;

import okhttp3.WebSocket;
import okio.ByteString;
import speech.stream.TranslateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class RecordingTimeUpdater extends Lambda implements Function2 {
    public static final RecordingTimeUpdater INSTANCE = new RecordingTimeUpdater();

    public RecordingTimeUpdater() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long currentMs = ((Number) p1).longValue();
        long deltaMs = ((Number) p2).longValue();
        // Integer division truncates, for example 65,432 ms gives 65 seconds.
        int elapsedSeconds = (int) (currentMs / 1000);
        FileQuota.usedMillis += deltaMs;
        // The running total is saved after every tick under "audio_time_used", so the stored value
        // stays in step with FileQuota.usedMillis.
        OnePennyFlag.setLong("audio_time_used", FileQuota.usedMillis);
        TimerState state = new TimerState(1, elapsedSeconds, 0, 0, 12, (DefaultConstructorMarker) null);
        // setIfChanged publishes only when the value differs, which avoids notifying observers
        // again for the same second.
        ViewUtilsKt.setIfChanged(AudioHolder.statusLive, state);
        // Nothing left: stop the recorder and send the end marker over the socket.
        if (state.monthRemaining <= 0 || state.singleRemaining <= 0) {
            AudioHolder.audioRecorder.stop();
            MutableLiveData recording = AudioHolder.recordingState;
            // The flag is cleared before the observer check below, so observers that are active
            // are told before the socket message is considered.
            ViewUtilsKt.setIfChanged(recording, Boolean.FALSE);
            // The end marker is sent only when the recording state has no active observers.
            if (!recording.hasActiveObservers()) {
                WebSocket socket = TranslateManager.socket;
                if (socket != null) {
                    ByteString message = ByteString.encodeUtf8("{\"end\": \"true\"}");
                    socket.send(message);

                }
            }
        }
        return Unit.INSTANCE;
    }
}
