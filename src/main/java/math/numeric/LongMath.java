/*
 * Long-integer gcd and checked multiplication that throw MathArithmeticException instead of
 * returning an overflowed result.
 */
package math.numeric;

import org.apache.commons.math3.exception.MathArithmeticException;

import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.util.FastMath;

public final class LongMath {

    private LongMath() {
        // no instances
    }

    public static long gcd(final long u, final long v) {
        // If either argument is zero, the gcd is the other's absolute value; Long.MIN_VALUE has no
        // positive counterpart, so it throws.
        if ((u == 0) || (v == 0)) {
            if ((u == Long.MIN_VALUE) || (v == Long.MIN_VALUE)) {
                throw new MathArithmeticException(LocalizedFormats.GCD_OVERFLOW_64_BITS, u, v);
            }
            return FastMath.abs(u) + FastMath.abs(v);
        }
        // Binary GCD on negative values, so that Long.MIN_VALUE fits
        long  u1 = u > 0 ? -u : u;  // make u1 negative
        long  v1 = v > 0 ? -v : v;  // make v1 negative
        int k = 0;
        while ((u1 & 0x1) == 0 && (v1 & 0x1) == 0 && k < 63) {
            u1 /= 2;
            v1 /= 2;
            ++k;
        }
        // k reaches 63 only when both arguments are Long.MIN_VALUE, whose gcd cannot be positive
        // in a long.
        if (k == 63) {
            throw new MathArithmeticException(LocalizedFormats.GCD_OVERFLOW_64_BITS, u, v);
        }
        // u1 and v1 stay negative, and t holds the value whose factors of two are stripped next.
        long t = ((u1 & 0x1) == 1) ? v1 : -(u1 / 2);

        do {
            while ((t & 0x1) == 0) {
                t /= 2;
            }
            if (t > 0) {
                u1   = -t;
            } else {
                v1   = t;
            }
            t = (v1 - u1) / 2;
        } while (t != 0);

        // Restores the shared power of two. For gcd(12, 18): halving gives -6, -9 and k = 1, the
        // loop ends with u1 = -3, and 3 * 2 = 6.
        return -u1 * (1l << k);
    }

    public static long multiplyExact(final long x, final long y) {
        long result = 0;
        // Swapping so that x <= y means a positive x implies a positive y, and a zero on either
        // side falls through to return 0.
        if (x > y) {
            result = multiplyExact(y, x);
        } else if (x < 0) {
            if (y < 0) {
                // With both values negative, MAX_VALUE / y is negative, and x below it means the
                // product would exceed Long.MAX_VALUE.
                if (x < (Long.MAX_VALUE / y)) {
                    throw new MathArithmeticException();
                }
                return x * y;
            } else if (y > 0) {
                if (((Long.MIN_VALUE / y) <= x)) {
                    return x * y;
                }
                throw new MathArithmeticException();
            }
        } else if (x > 0) {
            // Here y is at least x, so it is positive and the division is safe.
            if (x <= (Long.MAX_VALUE / y)) {
                return x * y;
            }
            throw new MathArithmeticException();
        }
        return result;
    }
}
