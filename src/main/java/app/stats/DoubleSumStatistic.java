package app.stats;

import app.numeric.ArrayValidator;
import app.numeric.Preconditions;
import app.statbase.AbstractStatistic;

import java.io.Serializable;

/**
 * Running sum and count of added values, with a separate one-shot evaluate over an array.
 */
public final class DoubleSumStatistic extends AbstractStatistic implements Serializable {
   public long count;
   public double sum;

   public DoubleSumStatistic() {
      this.count = 0L;
      this.sum = (double)0.0F;
   }

   /**
    * Copies config, count and sum; null input is rejected by Preconditions.checkNotNull.
    */
   public DoubleSumStatistic(DoubleSumStatistic other) {
      Preconditions.checkNotNull(other);
      this.copyConfig(other.config);
      this.count = other.count;
      this.sum = other.sum;
   }

   @Override
   public final double getSum() {
      return this.sum;
   }

   @Override
   public final AbstractStatistic copy() {
      DoubleSumStatistic result = new DoubleSumStatistic();
      result.copyConfig(this.config);
      result.count = this.count;
      result.sum = this.sum;
      return result;
   }

   @Override
   public final void clear() {
      // Resets both totals but keeps config.
      this.sum = (double)0.0F;
      this.count = 0L;
   }

   @Override
   public final void add(double value) {
      // Plain addition; for example adding 1.5 then 2.5 gives sum 4.0 and count 2.
      this.sum += value;
      ++this.count;
   }

   @Override
   public final double evaluate(double[] values, int length) {
      double total;
      // Input that ArrayValidator rejects yields NaN instead of a sum; the running fields stay
      // untouched.
      if (ArrayValidator.isValid(values, length, true)) {
         total = (double)0.0F;

         for(int index = 0; index < length; ++index) {
            total += values[index];
         }
      } else {
         total = Double.NaN;
      }

      return total;
   }

   @Override
   public final long getCount() {
      return this.count;
   }
}
