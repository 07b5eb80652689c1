package app.audio;

import androidx.lifecycle.M_2;

import app.quota.TimerState;
import app.transcribe.task.TranscribeRecorder;
import app.transcribe.task.TranscribeTask;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Process-wide recording singletons, wired together once when the class loads.
 */
public final class AudioHolder {
    public static final AudioHolder INSTANCE = new AudioHolder();
    public static final TranscribeTask audioRecorder;
    public static final M_2 recordingState;
    public static final M_2 statusLive;

    private AudioHolder() {}

    static {
        TranscribeTask audioRecorder2 = TranscribeTask.INSTANCE;
        RecordingFormat format = new RecordingFormat();
        // Overrides the default 44100 rate, but bufferSize was already sized for 44100.
        format.sampleRate = 16000;
        TranscribeRecorder recorder = TranscribeTask.recorder;
        recorder.format = format;
        // The buffer is allocated after the format is set so its size matches the format.
        recorder.buffer = new byte[format.bufferSize];
        audioRecorder = audioRecorder2;
        recordingState = new M_2();
        statusLive = new M_2(new TimerState(0, 0, 0, 0, 12, (DefaultConstructorMarker) null));
        // The callback is attached last, after the live data it updates exists.
        recorder.callback = RecordingTimeUpdater.INSTANCE;
    }
}
