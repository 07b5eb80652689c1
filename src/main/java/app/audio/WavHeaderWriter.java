/*
 * Builds the standard 44-byte header that goes before raw PCM data in a WAV file. Channel count,
 * sample rate, byte rate, block alignment and bit depth come from a RecordingFormat. The caller
 * supplies both sizes.
 */
package app.audio;

public final class WavHeaderWriter {
	public static final WavHeaderWriter INSTANCE = new WavHeaderWriter();

	private WavHeaderWriter() {
	}

	// 44-byte RIFF/WAVE header for PCM data; a null format means the default one.
	public static byte[] buildWavHeader(RecordingFormat config, int chunkSize, int dataSize) {
		RecordingFormat recordingFormat;
		if (config == null) {
			recordingFormat = new RecordingFormat();
		} else {
			recordingFormat = config;
		}
		int channelConfig = recordingFormat.channelConfig;
		// A channelConfig of 16 is the mono setting used by RecordingFormat; any other value is
		// written as two channels.
		int channels = channelConfig == 16 ? 1 : 2;
		int encoding = recordingFormat.encoding;
		int bitsPerFrame = (encoding == 3 ? 8 : 16) * channels;
		int sampleRate = recordingFormat.sampleRate;
		// Example: 16-bit mono at 44100 Hz gives bitsPerFrame 16 and byteRate 16 * 44100 / 8 =
		// 88200. At 16000 Hz it gives 32000.
		int byteRate = bitsPerFrame * sampleRate / 8;
		// Each int field is written in little-endian order, low byte first, by shifting 0, 8, 16
		// and 24 bits and masking with 0xff. Block alignment and bit depth are written as a low
		// byte followed by a zero, which works only because they are under 256.
		return new byte[]{
				// "RIFF" and chunk size
				82, 73, 70, 70, (byte) (chunkSize & 0xff), (byte) (chunkSize >> 8 & 0xff), (byte) (chunkSize >> 16 & 0xff),
				(byte) (chunkSize >> 24 & 0xff),
				// "WAVE", "fmt ", fmt chunk size 16, PCM format 1
				87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0,
				(byte) (channelConfig == 16 ? 1 : 2), 0,
				(byte) (sampleRate & 0xff), (byte) (sampleRate >> 8 & 0xff), (byte) (sampleRate >> 16 & 0xff), (byte) (sampleRate >> 24 & 0xff),
				(byte) (byteRate & 0xff), (byte) (byteRate >> 8 & 0xff), (byte) (byteRate >> 16 & 0xff), (byte) (byteRate >> 24 & 0xff),
				(byte) ((encoding == 3 ? 8 : 16) * (channelConfig == 16 ? 1 : 2) / 8), 0, (byte) (encoding == 3 ? 8 : 16), 0,
				// "data" and data size
				100, 97, 116, 97,
				(byte) (dataSize & 0xff), (byte) (dataSize >> 8 & 0xff), (byte) (dataSize >> 16 & 0xff), (byte) (dataSize >> 24 & 0xff)};
	}
}
