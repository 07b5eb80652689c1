/*
 * Computes variance, either incrementally from an ExtendedStatsAccumulator's momentSum or over an
 * array range in two passes. It divides by n - 1 when sampleVariance is set and by n otherwise.
 * Like ConditionalStats, it feeds and clears only stats it created itself. Constructors given a
 * stats object read it without updating it, and copies take a snapshot through copyStats.
 */
package app.stats2;

import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;
import org.apache.commons.math3.util.MathArrays;
import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;

public final class VarianceCalculator extends AbstractStorelessUnivariateStatistic implements Serializable {
   public ExtendedStatsAccumulator stats = null;
   public boolean ownsStats = true;
   public boolean sampleVariance = true;

   public VarianceCalculator() {
      this.stats = new ExtendedStatsAccumulator();
   }

   public VarianceCalculator(ExtendedStatsAccumulator stats) {
      this.ownsStats = false;
      this.stats = stats;
   }

   public VarianceCalculator(boolean sampleVariance) {
      this.stats = new ExtendedStatsAccumulator();
      this.sampleVariance = sampleVariance;
   }

   public VarianceCalculator(boolean sampleVariance, ExtendedStatsAccumulator stats) {
      this.ownsStats = false;
      this.stats = stats;
      this.sampleVariance = sampleVariance;
   }

   public VarianceCalculator(VarianceCalculator other) {
      MathUtils.checkNotNull(other);
      this.setData(other.getDataRef());
      // The cast holds because ExtendedStatsAccumulator.copyStats returns an
      // ExtendedStatsAccumulator.
      this.stats = (ExtendedStatsAccumulator) other.stats.copyStats();
      this.sampleVariance = other.sampleVariance;
      this.ownsStats = other.ownsStats;
   }

   @Override
   public final void increment(double value) {
      if(this.ownsStats) {
         this.stats.increment(value);
      }

   }

   @Override
   public final long getN() {
      return this.stats.count;
   }

   @Override
   public final void clear() {
      if(this.ownsStats) {
         this.stats.clear();
      }

   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      VarianceCalculator result = new VarianceCalculator();
      result.setData(this.getDataRef());
      result.stats = (ExtendedStatsAccumulator) this.stats.copyStats();
      result.sampleVariance = this.sampleVariance;
      result.ownsStats = this.ownsStats;
      return result;
   }

   @Override
   public final double getResult() {
      long count = this.stats.count;
      if(count == 0L) {
         return Double.NaN;
      } else {
         // One value gives 0 in either mode. For 2 and 4, momentSum is 2, so the sample variance
         // is 2 / 1 = 2 and the population variance is 2 / 2 = 1.
         return count == 1L?0.0D:this.sampleVariance?this.stats.getResult() / ((double)count - 1.0D):this.stats.getResult() / (double)count;
      }
   }

   @Override
   public final double evaluate(double[] values, int begin, int length) {
      if(!MathArrays.verifyValues(values, begin, length, false)) {
         return Double.NaN;
      } else {
         // When stats are owned, this clears them, so using the array form throws away values
         // added through increment.
         this.clear();
         // A single value has variance 0 in both modes, before any mean is computed.
         if(length == 1) {
            return 0.0D;
         } else if(length <= 1) {
            return Double.NaN;
         } else {
            // The mean comes from ConditionalStats.evaluate, which adds its own rounding
            // correction to the plain average.
            double sampleMean = (new ConditionalStats()).evaluate(values, begin, length);
            if(!MathArrays.verifyValues(values, begin, length, false)) {
               return Double.NaN;
            } else if(length == 1) {
               return 0.0D;
            } else if(length <= 1) {
               return Double.NaN;
            }

            double squareSum = 0.0D;
            double devSum = 0.0D;

            for(int k = begin; k < begin + length; ++k) {
               double dev;
               squareSum += (dev = values[k] - sampleMean) * dev;
               devSum += dev;
            }

            // corrected two-pass sum of squares, divided by n - 1 for the sample variance
            double divisor = (double)length;
            // devSum is near zero, and subtracting its square over n removes rounding left in the
            // mean. For {1, 2, 6}: mean 3, squareSum 4 + 1 + 9 = 14, devSum 0, giving 14 / 2 = 7
            // as the sample variance or 14 / 3 as the population variance.
            double correctedSum = squareSum - devSum * devSum / divisor;
            if(this.sampleVariance) {
               divisor -= 1.0D;
            }

            return correctedSum / divisor;
         }
      }
   }

   public final double variance(double[] values) {
      if(values == null) {
         // A null array fails here with NullArgumentException before evaluate is reached.
         throw new NullArgumentException(LocalizedFormats.INPUT_ARRAY);
      } else {
         return this.evaluate(values, 0, values.length);
      }
   }
}
