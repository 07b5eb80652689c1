/*
 * Sets up the shared RecordingManager's recorder once, in static initialization. It gives the
 * recorder a 16000 Hz format, a byte buffer and RecordingTimeUpdater as its time listener. It also
 * creates the LiveData for the on/off recording flag and for the current TimerState, which
 * RecordingTimeUpdater reads and updates.
 */
package app.audio;

import androidx.lifecycle.MutableLiveData;

import audio.limit.TimerState;
import app.transcribe.task.Recorder;
import app.transcribe.task.RecordingManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioHolder {
    public static final AudioHolder INSTANCE = new AudioHolder();
    public static final RecordingManager audioRecorder;
    public static final MutableLiveData recordingState;
    public static final MutableLiveData statusLive;

    private AudioHolder() {}

    static {
        RecordingManager audioRecorder2 = RecordingManager.INSTANCE;
        RecordingFormat format = new RecordingFormat();
        format.sampleRate = 16000;
        Recorder recorder = RecordingManager.recorder;
        recorder.config = format;
        // bufferSize was fixed in the RecordingFormat constructor from the 44100 Hz minimum, so
        // switching sampleRate to 16000 above does not change this buffer's length.
        recorder.buffer = new byte[format.bufferSize];
        audioRecorder = audioRecorder2;
        recordingState = new MutableLiveData();
        statusLive = new MutableLiveData(new TimerState(0, 0, 0, 0, 12, (DefaultConstructorMarker) null));
        // Set last, after audioRecorder, recordingState and statusLive exist, because the listener
        // uses all three.
        recorder.timeListener = RecordingTimeUpdater.INSTANCE;

    }
}
