/*
 * Base random source: subclasses supply nextBits, and the other methods derive full ints and
 * non-negative ints below 2147418112 from it by rejection.
 */
package app.util.random;

public abstract class RandomSource {
    public static final SerializableRandom serializableInstance = new SerializableRandom(null);
    public static final RandomSource defaultSource = K4.c_2.a.b();

    public abstract int nextBits(int i);

    public int nextInt2() {
        return nextBits(32);
    }

    public int nextIndex() {
        return nextNonNegativeInt();
    }

    public int nextNonNegativeInt() {
        // retry values from the incomplete last block so the remainders stay uniform
        while (true) {
            int nextInt2 = nextInt2() >>> 1;
            int i = nextInt2 % 2147418112;
            // The draw is rejected when its block start plus 2147418112 minus 1 overflows to a
            // negative value, meaning the block is incomplete.
            if ((2147418112 + (nextInt2 - i)) - 1 >= 0) {
                return i;
            }
        }
    }
}
