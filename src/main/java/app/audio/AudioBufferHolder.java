/*
 * Keeps one process-wide, mutable Recorder reference in recordBuffer; nothing in this class
 * assigns it.
 */
package app.audio;

import app.transcribe.task.Recorder;

public final class AudioBufferHolder {
    public static final AudioBufferHolder INSTANCE = new AudioBufferHolder();
    public static Recorder recordBuffer;

    private AudioBufferHolder() {
    }
}
