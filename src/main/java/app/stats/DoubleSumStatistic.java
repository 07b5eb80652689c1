/*
 * Storeless sum statistic: increment adds each value to a running sum and counts it, getResult
 * returns the sum and getN the count, and clear resets both. evaluate sums a slice of an array
 * without touching that running state. copy and the copy constructor carry over the sum, the count
 * and the stored data.
 */
package app.stats;

import org.apache.commons.math3.util.MathArrays;
import org.apache.commons.math3.util.MathUtils;
import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;

import java.io.Serializable;

public final class DoubleSumStatistic extends AbstractStorelessUnivariateStatistic implements Serializable {
   public long count;
   public double sum;

   public DoubleSumStatistic() {
      this.count = 0L;
      this.sum = (double)0.0F;
   }

   public DoubleSumStatistic(DoubleSumStatistic other) {
      MathUtils.checkNotNull(other);
      this.setData(other.getDataRef());
      this.count = other.count;
      this.sum = other.sum;
   }

   @Override
   public final double getResult() {
      return this.sum;
   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      DoubleSumStatistic result = new DoubleSumStatistic();
      result.setData(this.getDataRef());
      result.count = this.count;
      result.sum = this.sum;
      return result;
   }

   @Override
   public final void clear() {
      this.sum = (double)0.0F;
      this.count = 0L;
   }

   @Override
   public final void increment(double value) {
      this.sum += value;
      ++this.count;
   }

   @Override
   public final double evaluate(double[] values, int begin, int length) {
      double total;
      // With allowEmpty true, verifyValues returns false for a zero-length range, so that case
      // gives NaN rather than 0; a null array or bad bounds throw instead. Example: values {1, 2,
      // 3} with begin 1 and length 2 sum to 5.
      if (MathArrays.verifyValues(values, begin, length, true)) {
         total = (double)0.0F;

         for(int index = begin; index < begin + length; ++index) {
            total += values[index];
         }
      } else {
         total = Double.NaN;
      }

      return total;
   }

   @Override
   public final long getN() {
      return this.count;
   }
}
