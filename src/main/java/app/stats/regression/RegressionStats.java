/*
 * Serializable holder of running sums, squared sums, a cross-product sum and a sample count for
 * two-variable regression; the no-argument constructor turns the intercept on.
 */
package app.stats.regression;

import java.io.Serializable;

public final class RegressionStats implements Serializable {
    public double sumX = 0.0d;
    public double sumY = 0.0d;
    public double sumXY = 0.0d;
    public long count = 0;
    public double sumXX = 0.0d;
    public double sumYY = 0.0d;
    public final boolean hasIntercept;

    public RegressionStats() {
        this(true);
    }

    public RegressionStats(boolean z) {
        this.hasIntercept = z;
    }
}
