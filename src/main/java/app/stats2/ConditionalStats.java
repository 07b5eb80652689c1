package app.stats2;

import U5.l_2;
import U5.m_2;

import java.io.Serializable;

public final class ConditionalStats extends Q5.a_2 implements Serializable {
   /**
    * When the accumulator is passed in, this object only reads it. g and c skip updates, so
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
      m_2.a(other);
      this.b(other.a);
      this.ownsAccumulator = other.ownsAccumulator;
      // The copy holds its own copy of the accumulator even when ownsAccumulator is false, so
      // later updates by the owner do not reach it.
      this.accumulator = other.accumulator.copyStats();
   }

   @Override
   public final void g(double value) {
      if(this.ownsAccumulator) {
         this.accumulator.g(value);
      }

   }

   @Override
   public final long e() {
      return this.accumulator.count;
   }

   @Override
   public final void c() {
      if(this.ownsAccumulator) {
         this.accumulator.c();
      }

   }

   @Override
   public final Q5.a_2 d() {
      ConditionalStats result;
      (result = new ConditionalStats()).b(this.a);
      result.ownsAccumulator = this.ownsAccumulator;
      result.accumulator = this.accumulator.copyStats();
      return result;
   }

   @Override
   public final double f() {
      return this.accumulator.mean;
   }

   @Override
   public final double a(double[] values, int length) {
      // NaN whenever l_2.a rejects the array and length.
      if(!l_2.a(values, length, false)) {
         return Double.NaN;
      } else {
         double sampleMean = (new S5.a_2()).a(values, length) / (double)length;
         double correction = 0.0D;

         for(int k = 0; k < length; ++k) {
            // The residuals of the first-pass mean are summed as a correction for rounding; in
            // exact arithmetic they total 0. For 1,2,3 the result is 2 + 0.
            correction += values[k] - sampleMean;
         }

         return correction / (double)length + sampleMean;
      }
   }
}
