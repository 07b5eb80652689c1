package app.util.random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    // top i bits of a random int; 0 when i is 0
    @Override
    public final int nextBits(int i) {
        // (-i) >> 31 is all ones for i from 1 to 32, so the top i bits are kept.
        return (getRandom().nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIndex() {
        return getRandom().nextInt(2147418112);
    }
}
