/*
 * Supplies random values from the calling thread's ThreadLocalRandom, so threads never share one
 * generator's state.
 */
package app.random;

import app.util.random.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final int nextNonNegativeInt() {
        // The upper bound is exclusive, so results run from 0 to 2147418111.
        return ThreadLocalRandom.current().nextInt(0, 2147418112);
    }

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
