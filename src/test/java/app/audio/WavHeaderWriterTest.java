/*
 * Robolectric tests that read the 44-byte WAV header back in little-endian order. They check the
 * fixed tags and the fields derived from the recording format.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WavHeaderWriterTest {
    @Test
    public void defaultFormatWritesMono16BitHeader() {
        // A null format falls back to the defaults the asserts pin down: mono, 44100 Hz, 16 bits.
        byte[] header = WavHeaderWriter.buildWavHeader(null, 36 + 1000, 1000);
        ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44, header.length);
        assertEquals("RIFF", new String(header, 0, 4, StandardCharsets.US_ASCII));
        // The second argument is written unchanged as the RIFF size. For a canonical header that
        // size is 36 plus the data size: 36 + 1000 = 1036.
        assertEquals(1036, b.getInt(4));
        assertEquals("WAVEfmt ", new String(header, 8, 8, StandardCharsets.US_ASCII));
        assertEquals(1, b.getShort(22));        // channels
        assertEquals(44100, b.getInt(24));      // sample rate
        // Byte rate is sample rate × channels × bytes per sample: 44100 × 1 × 2 = 88200.
        assertEquals(88200, b.getInt(28));      // byte rate
        assertEquals(2, b.getShort(32));        // block align
        assertEquals(16, b.getShort(34));       // bits per sample
        assertArrayEquals("data".getBytes(StandardCharsets.US_ASCII), Arrays.copyOfRange(header, 36, 40));
        assertEquals(1000, b.getInt(40));
    }

    @Test
    public void changedSampleRateGivesItsByteRate() {
        RecordingFormat format = new RecordingFormat();
        format.sampleRate = 16000;
        ByteBuffer b = ByteBuffer.wrap(WavHeaderWriter.buildWavHeader(format, 0, 0)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(16000, b.getInt(24));
        // 16000 × 1 × 2 = 32000. Zero sizes still produce a full header.
        assertEquals(32000, b.getInt(28));
    }
}
