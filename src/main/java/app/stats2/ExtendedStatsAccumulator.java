/*
 * Extends StatsAccumulator with momentSum, the running sum of squared deviations from the mean.
 * The sum is updated after each base increment from the delta and lastIncrement the base class
 * leaves behind, and getResult returns that sum rather than the mean.
 */
package app.stats2;

import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;

public final class ExtendedStatsAccumulator extends StatsAccumulator {
   public double momentSum = Double.NaN;

   public ExtendedStatsAccumulator() {
   }

   public ExtendedStatsAccumulator(ExtendedStatsAccumulator other) {
      super(other);
      this.momentSum = other.momentSum;
   }

   @Override
   public final void increment(double input) {
      // momentSum starts as NaN and clear() resets it to NaN, so it is zeroed with mean before the
      // first value.
      if(this.count < 1L) {
         this.momentSum = 0.0;
         this.mean = 0.0;
      }

      super.increment(input);
      // After super.increment, count is already the new n, so this adds (n - 1) * delta * delta /
      // n. For 2 then 4, the first value adds 0 and the second adds 1 * 2 * 1 = 2, the squared
      // deviations around mean 3.
      this.momentSum += (double)(this.count - 1L) * this.delta * this.lastIncrement;
   }

   @Override
   public final void clear() {
      super.clear();
      this.momentSum = Double.NaN;
   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      ExtendedStatsAccumulator result = new ExtendedStatsAccumulator();
      copyInto(this, result);
      result.momentSum = this.momentSum;
      return result;
   }

   @Override
   public final double getResult() {
      return this.momentSum;
   }

   @Override
   public final StatsAccumulator copyStats() {
      ExtendedStatsAccumulator result = new ExtendedStatsAccumulator();
      copyInto(this, result);
      result.momentSum = this.momentSum;
      return result;
   }
}
