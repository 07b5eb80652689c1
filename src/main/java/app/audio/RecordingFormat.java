/*
 * Holds the AudioRecord capture settings for microphone recording. Only sampleRate can change
 * after construction.
 */
package app.audio;

import android.media.AudioRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordingFormat {
    public static final ConfigCompanion Companion = new ConfigCompanion((DefaultConstructorMarker) null);
    public final int audioSource;
    public int sampleRate;
    public final int bufferSize;
    public final int channelConfig;
    public final int encoding;

    // Microphone input, mono, 16-bit PCM.
    public RecordingFormat() {
        this.audioSource = 1;
        this.sampleRate = 44100;
        this.channelConfig = 16;
        this.encoding = 2;
        // The literal 44100 is used, not this.sampleRate, so a later rate change leaves bufferSize
        // as it is. AudioRecord.getMinBufferSize returns a negative error code when the device
        // rejects the parameters.
        this.bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
    }
}
