/*
 * Holds the state of one AudioRecord capture: the format and read buffer, the running and idle
 * flags, the timing fields that RecorderCallback updates, and callbacks for data and elapsed time.
 * createRecord creates a default RecordingFormat and buffer when none is set, and returns an
 * AudioRecord only if it initialized.
 */
package app.transcribe.task;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import app.audio.RecordListener;
import app.audio.RecordingFormat;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class Recorder {
    public AudioRecord audioRecord;
    public byte[] buffer;
    public RecordingFormat config;
    public long elapsedOffset;
    public volatile boolean idle;
    /**
     * RecordingManager.stop clears this from another thread to end RecordingLoop's read loop, and
     * volatile makes that write visible to the loop.
     */
    public volatile boolean recording;
    public long startTime;
    public final ArrayList<RecordListener> listeners = new ArrayList<RecordListener>();
    /**
     * Messages are handled on the main looper, so startTime and elapsedOffset are written on that
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecorderCallback(this));
    public Function2 dataListener;
    public Function2 timeListener;

    public Recorder() {
        this.idle = true;
    }

    public final AudioRecord createRecord() {
        AudioRecord result = null;

        try {
            RecordingFormat config = this.config;
            if (config == null) {
                RecordingFormat format = new RecordingFormat();
                this.config = format;
                // The buffer is sized here only when the default format is created, so a caller
                // that assigns config itself must also assign buffer, because RecordingLoop
                // requires it.
                this.buffer = new byte[format.bufferSize];
            }

            RecordingFormat current = this.config;
            AudioRecord record = null;
            if (current != null) {
                record = new AudioRecord(current.audioSource, current.sampleRate, current.channelConfig, current.encoding, current.bufferSize);
            }

            // State 1 is AudioRecord.STATE_INITIALIZED. A record that did not initialize is
            // released and null is returned, and constructor parameters that throw
            // IllegalArgumentException also give null.
            if (record != null && record.getState() == 1) {
                result = record;
            } else if (record != null) {
                record.release();
            }
        } catch (IllegalArgumentException ignored) {
        }

        return result;
    }
}
