/*
 * Evaluates a continued fraction whose terms subclasses supply through getA and getB, using the
 * modified Lentz method. Each step updates running values C and D, and their product scales the
 * estimate. The loop stops once a step changes the estimate by a relative amount below epsilon. It
 * throws on an infinite or NaN estimate, or when maxIterations is reached.
 */
package math.numeric;

import org.apache.commons.math3.exception.ConvergenceException;
import org.apache.commons.math3.exception.MaxCountExceededException;

import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.Precision;

public abstract class ContinuedFraction {

    public abstract double getA(double x, int n);

    public abstract double getB(double x, int n);

    public final double evaluate(double x, double epsilon, int maxIterations) {
        // Any value within 1e-50 of zero is replaced by it, so the later divisions never divide by
        // zero.
        final double small = 1e-50;
        double hPrev = getA(x, 0);

        if (Precision.equals(hPrev, 0.0, small)) {
            hPrev = small;
        }

        int    n= 1;
        double dPrev= 0.0;
        double cPrev= hPrev;
        double hN   = hPrev;

        while (n < maxIterations) {
            final double a= getA(x, n);
            final double b= getB(x, n);

            double dN = a + b * dPrev;
            if (Precision.equals(dN, 0.0, small)) {
                dN = small;
            }
            double cN = a + b / cPrev;
            if (Precision.equals(cN, 0.0, small)) {
                cN = small;
            }

            dN = 1 / dN;
            final double deltaN = cN * dN;
            hN= hPrev * deltaN;

            if (Double.isInfinite(hN)) {
                throw new ConvergenceException(LocalizedFormats.CONTINUED_FRACTION_INFINITY_DIVERGENCE, x);
            }
            if (Double.isNaN(hN)) {
                throw new ConvergenceException(LocalizedFormats.CONTINUED_FRACTION_NAN_DIVERGENCE, x);
            }
            // deltaN close to 1 means the estimate has stopped moving; with epsilon 1e-10, the
            // loop stops once deltaN lies within 1e-10 of 1.
            if (FastMath.abs(deltaN - 1.0) < epsilon) {
                break;
            }
            dPrev= dN;
            cPrev= cN;
            hPrev= hN;
            n++;
        }
        // Since n starts at 1, a maxIterations of 1 or less throws before any step runs.
        if (n >= maxIterations) {
            throw new MaxCountExceededException(LocalizedFormats.NON_CONVERGENT_CONTINUED_FRACTION,
                    maxIterations, x);
        }
        return hN;
    }
}
