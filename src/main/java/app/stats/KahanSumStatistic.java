package app.stats;

import org.apache.commons.math3.util.MathArrays;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.MathUtils;
import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;

import java.io.Serializable;

/**
 * Despite its name, adds the natural log of each value straight into the sum with no compensation term.
 */
public final class KahanSumStatistic extends AbstractStorelessUnivariateStatistic implements Serializable {
   public double sum;
   /**
    * Count is an int, so it overflows after Integer.MAX_VALUE additions, though getN returns a
    * long.
    */
   public int count;

   public KahanSumStatistic() {
      this.sum = (double)0.0F;
      this.count = 0;
   }

   @Override
   public final void increment(double value) {
      double current = this.sum;
      // Each value passes through FastMath.log before being added.
      this.sum = FastMath.log(value) + current;
      ++this.count;
   }

   @Override
   public final AbstractStorelessUnivariateStatistic copy() {
      KahanSumStatistic result = new KahanSumStatistic();
      result.setData(this.getDataRef());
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
   public final double evaluate(double[] values, int begin, int length) {
      double total;
      // Rejected input gives NaN; valid input sums the logs of the values without changing state.
      if (MathArrays.verifyValues(values, begin, length, true)) {
         total = (double)0.0F;

         for(int index = begin; index < begin + length; ++index) {
            total += FastMath.log(values[index]);
         }
      } else {
         total = Double.NaN;
      }

      return total;
   }

   @Override
   public final double getResult() {
      return this.sum;
   }

   @Override
   public final long getN() {
      return (long)this.count;
   }

   public KahanSumStatistic(KahanSumStatistic other) {
      MathUtils.checkNotNull(other);
      this.setData(other.getDataRef());
      this.count = other.count;
      this.sum = other.sum;
   }
}
