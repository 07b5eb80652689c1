package app.audio;

import app.transcribe.task.TranscribeRecorder;

/**
 * Static slot for a shared recorder, set and read elsewhere.
 */
public final class AudioBufferHolder {
    public static final AudioBufferHolder INSTANCE = new AudioBufferHolder();
    public static TranscribeRecorder recordBuffer;

    private AudioBufferHolder() {
    }
}
