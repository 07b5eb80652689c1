package app.stats;

import app.numeric.ArrayValidator;
import app.numeric.NumberUtils;
import app.numeric.Preconditions;
import app.statbase.AbstractStatistic;

import java.io.Serializable;

/**
 * Despite its name, adds each normalized value straight into the sum with no compensation term.
 */
public final class KahanSumStatistic extends AbstractStatistic implements Serializable {
   public double sum;
   /**
    * Count is an int, so it overflows after Integer.MAX_VALUE additions, though getCount returns a
    * long.
    */
   public int count;

   public KahanSumStatistic() {
      this.sum = (double)0.0F;
      this.count = 0;
   }

   @Override
   public final void add(double value) {
      double current = this.sum;
      // Each value passes through NumberUtils.normalize before being added.
      this.sum = NumberUtils.normalize(value, null) + current;
      ++this.count;
   }

   @Override
   public final AbstractStatistic copy() {
      KahanSumStatistic result = new KahanSumStatistic();
      result.copyConfig(this.config);
      result.count = this.count;
      result.sum = this.sum;
      return result;
   }

   @Override
   public final void clear() {
      this.sum = (double)0.0F;
      this.count = 0;
   }

   @Override
   public final double evaluate(double[] values, int length) {
      double total;
      // Rejected input gives NaN; valid input sums normalized values without changing state.
      if (ArrayValidator.isValid(values, length, true)) {
         total = (double)0.0F;

         for(int index = 0; index < length; ++index) {
            total += NumberUtils.normalize(values[index], null);
         }
      } else {
         total = Double.NaN;
      }

      return total;
   }

   @Override
   public final double getSum() {
      return this.sum;
   }

   @Override
   public final long getCount() {
      return (long)this.count;
   }

   public KahanSumStatistic(KahanSumStatistic other) {
      Preconditions.checkNotNull(other);
      this.copyConfig(other.config);
      this.count = other.count;
      this.sum = other.sum;
   }
}
