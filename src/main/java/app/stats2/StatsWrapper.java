/*
 * Computes a geometric mean from a delegate statistic, which is SumOfLogs by default. increment,
 * getN and clear pass straight to the delegate, while getResult and evaluate turn its sum into
 * exp(sum / n).
 */
package app.stats2;

import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;
import org.apache.commons.math3.stat.descriptive.StorelessUnivariateStatistic;
import org.apache.commons.math3.stat.descriptive.summary.SumOfLogs;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;

public final class StatsWrapper extends AbstractStorelessUnivariateStatistic implements Serializable {
   /**
    * Both constructors put a SumOfLogs here. getResult and evaluate treat the delegate's result as
    * a sum of logs and undo it with exp.
    */
   public StorelessUnivariateStatistic delegate;

   public StatsWrapper() {
      this.delegate = new SumOfLogs();
   }

   public StatsWrapper(SumOfLogs sumStatistic) {
      this.delegate = sumStatistic;
   }

   public StatsWrapper(StatsWrapper other) {
      // The new wrapper gets a separate copy of the delegate, so incrementing one wrapper leaves
      // the other unchanged.
      copyInto(other, this);
   }

   @Override
   public final void increment(double val) {
      this.delegate.increment(val);
   }

   @Override
   public final long getN() {
      return this.delegate.getN();
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   public static void copyInto(StatsWrapper source, StatsWrapper target) {
      MathUtils.checkNotNull(source);
      MathUtils.checkNotNull(target);
      target.setData(source.getDataRef());
      StorelessUnivariateStatistic sourceDelegate = source.delegate;
      // The target gets the result of the source delegate's copy(), not the source delegate object
      // itself.
      target.delegate = sourceDelegate.copy();
   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      StatsWrapper result = new StatsWrapper();
      copyInto(this, result);
      return result;
   }

   @Override
   public final double getResult() {
      // For 2 and 8, the log sum is ln 16, and dividing by n = 2 gives ln 4, so the result is 4.
      // With no values, the result is NaN.
      return this.delegate.getN() > 0L?FastMath.exp(this.delegate.getResult() / this.delegate.getN()):Double.NaN;
   }

   @Override
   public final double evaluate(double[] values, int begin, int length) {
      // A length of 0 makes this division NaN or infinite before FastMath.exp runs.
      return FastMath.exp(this.delegate.evaluate(values, begin, length) / (double)length);
   }
}
