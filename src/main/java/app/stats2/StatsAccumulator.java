/*
 * Keeps a running count and mean, updated one value at a time without storing the values. delta
 * and lastIncrement keep the last step, which ExtendedStatsAccumulator reads after each increment.
 * copyInto is the single field copy used by the copy constructor, copyStats and copy.
 */
package app.stats2;

import org.apache.commons.math3.stat.descriptive.AbstractStorelessUnivariateStatistic;
import org.apache.commons.math3.util.MathUtils;

import java.io.Serializable;

public class StatsAccumulator extends AbstractStorelessUnivariateStatistic implements Serializable {
   public long count;
   public double mean;
   public double delta = Double.NaN;
   public double lastIncrement = Double.NaN;

   public StatsAccumulator() {
      this.count = 0L;
      this.mean = Double.NaN;
   }

   public StatsAccumulator(StatsAccumulator other) {
      copyInto(other, this);
   }

   @Override
   public void increment(double input) {
      // mean starts as NaN and clear() sets it back to NaN. It must be zeroed before the first add, or
      // every later mean stays NaN.
      if(this.count == 0L) {
         this.mean = 0.0;
      }

      ++this.count;
      this.delta = input - this.mean;
      // delta is measured against the old mean, and lastIncrement is delta / n. For 2 then 4, the
      // mean goes from 0 to 2 (delta 2, n 1), then from 2 to 3 (delta 2, step 1).
      this.lastIncrement = (this.delta / (double)this.count);
      this.mean += this.lastIncrement;
   }

   public static void copyInto(StatsAccumulator source, StatsAccumulator target) {
      MathUtils.checkNotNull(source);
      MathUtils.checkNotNull(target);
      target.setData(source.getDataRef());
      target.count = source.count;
      target.mean = source.mean;
      target.delta = source.delta;
      target.lastIncrement = source.lastIncrement;
   }

   /**
    * Returns a plain StatsAccumulator; ExtendedStatsAccumulator overrides this method to keep its
    * extra field.
    */
   public StatsAccumulator copyStats() {
      StatsAccumulator result = new StatsAccumulator();
      copyInto(this, result);
      return result;
   }

   @Override
   public AbstractStorelessUnivariateStatistic copy() {
      return this.copyStats();
   }

   @Override
   public void clear() {
      this.mean = Double.NaN;
      this.count = 0L;
      this.delta = Double.NaN;
      this.lastIncrement = Double.NaN;
   }

   @Override
   public final long getN() {
      return this.count;
   }

   @Override
   public double getResult() {
      return this.mean;
   }
}
