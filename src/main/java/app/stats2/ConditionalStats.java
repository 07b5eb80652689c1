/*
 * A mean statistic that either runs on its own StatsAccumulator or reads one that is fed
 * elsewhere. getN and getResult always report the accumulator's count and mean, while increment
 * and clear change it only when ownsAccumulator is set. evaluate ignores the accumulator and
 * computes the mean of an array range directly.
 */
package app.stats2;

import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;
import org.apache.commons.math3.stat.descriptive.summary.Sum;
import org.apache.commons.math3.util.MathArrays;
import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;

public final class ConditionalStats extends AbstractStorelessUnivariateStatistic implements Serializable {
   /**
    * When the accumulator is passed in, this object only reads it. increment and clear skip updates, so
    * whoever owns it must feed and reset it.
    */
   public boolean ownsAccumulator;
   public StatsAccumulator accumulator;

   public ConditionalStats() {
      this.ownsAccumulator = true;
      this.accumulator = new StatsAccumulator();
   }

   public ConditionalStats(StatsAccumulator accumulator) {
      this.accumulator = accumulator;
      this.ownsAccumulator = false;
   }

   public ConditionalStats(ConditionalStats other) {
      MathUtils.checkNotNull(other);
      this.setData(other.getDataRef());
      this.ownsAccumulator = other.ownsAccumulator;
      // copyStats gives the new object its own snapshot. Values added later to the source
      // accumulator do not reach this one, even when ownsAccumulator is false.
      this.accumulator = other.accumulator.copyStats();
   }

   @Override
   public final void increment(double value) {
      if(this.ownsAccumulator) {
         this.accumulator.increment(value);
      }

   }

   @Override
   public final long getN() {
      return this.accumulator.count;
   }

   @Override
   public final void clear() {
      if(this.ownsAccumulator) {
         this.accumulator.clear();
      }

   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      ConditionalStats result;
      (result = new ConditionalStats()).setData(this.getDataRef());
      result.ownsAccumulator = this.ownsAccumulator;
      result.accumulator = this.accumulator.copyStats();
      return result;
   }

   @Override
   public final double getResult() {
      return this.accumulator.mean;
   }

   @Override
   public final double evaluate(double[] values, int begin, int length) {
      // NaN whenever MathArrays.verifyValues rejects the array and length.
      if(!MathArrays.verifyValues(values, begin, length, false)) {
         return Double.NaN;
      } else {
         double sampleMean = (new Sum()).evaluate(values, begin, length) / (double)length;
         double correction = 0.0D;

         // The deviations from the first-pass mean sum to zero in exact arithmetic, so adding back
         // their average offsets rounding error. For {1, 2, 6}: sum 9, mean 3, deviations -2, -1,
         // 3, correction 0, result 3.
         for(int k = begin; k < begin + length; ++k) {
            correction += values[k] - sampleMean;
         }

         return correction / (double)length + sampleMean;
      }
   }
}
