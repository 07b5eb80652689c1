/*
 * Stores a double together with a head/tail split of it, so integer powers keep extra precision.
 * The one-argument constructor splits a value so that heads multiply without rounding. multiply
 * rebuilds a product's rounding error from those parts, and pow chains multiply by repeated
 * squaring, mapping NaN results back to zero or infinity.
 */
package math.numeric;

import org.apache.commons.math3.util.FastMath;

public final class DoubleDouble {
    public static final DoubleDouble NEGATIVE_INFINITY = new DoubleDouble(Double.NEGATIVE_INFINITY, 0.0);
    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, 0.0);
    public static final DoubleDouble POSITIVE_INFINITY = new DoubleDouble(Double.POSITIVE_INFINITY, 0.0);

    public final double head;
    public final double tail;
    public final double value;

    public DoubleDouble(double x) {
        value = x;

        // The mask clears the low 27 mantissa bits, so a head has at most 26 significant bits and
        // a product of two heads is exact; the tail is the exact rest.
        head = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffff8000000L);
        tail = x - head;
    }

    public DoubleDouble(double x, double y) {
        // When x is zero the value is y, except that two zeros keep -0.0 if x is -0.0; otherwise
        // the value is x + y.
        this(x == 0 ? ((y == 0 && Double.doubleToRawLongBits(x) == 0x8000000000000000L) ? -0.0 : y) : x + y, x, y);
    }

    public DoubleDouble(double x, double hi, double lo) {
        value = x;
        head  = hi;
        tail  = lo;
    }

    /**
     * Square-and-multiply over the bits of power; for example, power 5 (binary 101) multiplies
     * result by x and by x^4. Power 0 yields 1.
     */
    public static DoubleDouble pow(final DoubleDouble x, final long power) {
        DoubleDouble result = new DoubleDouble(1);
        DoubleDouble xx = new DoubleDouble(x.value, x.head, x.tail);
        long p = power;
        do {
            if ((p & 0x1) != 0) {
                result = result.multiply(xx);
            }
            xx = xx.multiply(xx);
        } while ((p >>>= 1) != 0);
        // A NaN from overflowing parts is replaced by a signed zero when |x| < 1, by negative
        // infinity for negative x with an odd power, and by positive infinity otherwise.
        if (Double.isNaN(result.value)) {
            final double xVal = x.value;
            if(Double.isNaN(xVal)) {
                result = NAN;
            } else if (FastMath.abs(xVal) < 1.0) {
                // Takes the sign bit of x.
                final double value = ((Double.doubleToRawLongBits(xVal) ^ Double.doubleToRawLongBits(0.0)) >= 0) ? 0.0 : -0.0;  // preserve sign
                result = new DoubleDouble(value, 0.0);
            } else if (xVal < 0.0 && (power & 0x1) == 1) {
                result = NEGATIVE_INFINITY;
            } else {
                result = POSITIVE_INFINITY;
            }
        }
        return result;
    }

    /**
     * The rounded product's error is recovered from the head and tail cross terms, then added to
     * the tail of the product's own split.
     */
    public DoubleDouble multiply(final DoubleDouble y) {
        final DoubleDouble result = new DoubleDouble(value * y.value);
        double combinedTail = tail * y.tail;
        combinedTail -= (result.value - head * y.head - tail * y.head - head * y.tail);
        combinedTail += result.tail;
        return new DoubleDouble(result.head, combinedTail);
    }
}
