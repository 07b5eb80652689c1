/*
 * Turns the most recent frame in RecordingManager.lastFrame into a level in decibels, or returns
 * null when no frame is stored. It reads the bytes as little-endian 16-bit samples, finds the
 * largest absolute sample and returns 20·log10(peak/0.6) as a Double.
 */
package app.transcribe.task;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class LevelCalculator extends Lambda implements Function0 {
    public static final LevelCalculator INSTANCE = new LevelCalculator();

    public LevelCalculator() {
        super(0);
    }

    @Override
    public final Object invoke() {
        byte[] bytes = RecordingManager.lastFrame;
        Double decibels = null;
        if (bytes != null) {
            ShortBuffer asShortBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            // The integer division drops an odd trailing byte.
            short[] shorts = new short[(bytes.length / 2)];
            asShortBuffer.get(shorts);
            if (shorts.length == 0) {
                throw new NoSuchElementException();
            } else {
                int first = shorts[0];
                int peak = MathKt.roundToInt(Math.abs((double) first));
                // The range starts at 1 because shorts[0] already seeded peak; for a one-sample
                // frame the range 1..0 is empty and the loop does not run.
                IntProgression indices = new IntRange(1, shorts.length - 1);
                IntProgressionIterator iterator = new IntProgressionIterator(indices.getFirst(), indices.getLast(), indices.getStep());
                while (iterator.hasNext()) {
                    int amplitude = MathKt.roundToInt(Math.abs((double) shorts[iterator.nextInt()]));
                    if (peak >= amplitude) {
                        amplitude = peak;
                    }
                    peak = amplitude;
                }
                // Clamping to 1 keeps silence finite: 20·log10(1/0.6) ≈ 4.44, while a full-scale
                // peak of 32767 gives 20·log10(54611.7) ≈ 94.75.
                int level = Math.max(peak, 1);
                double db = Math.log10(((double) level) / 0.6) * 20.0d;
                decibels = db;
            }
        }
        return decibels;
    }
}
