package app.stats2;

public final class ExtendedStatsAccumulator extends StatsAccumulator {
   public double momentSum = Double.NaN;

   public ExtendedStatsAccumulator() {
   }

   public ExtendedStatsAccumulator(ExtendedStatsAccumulator other) {
      super(other);
      this.momentSum = other.momentSum;
   }

   @Override
   public final void g(double input) {
      // momentSum starts as NaN and c() resets it to NaN, so it is zeroed with mean before the
      // first value.
      if(this.count < 1L) {
         this.momentSum = 0.0;
         this.mean = 0.0;
      }

      super.g(input);
      // Adds (n-1)·delta·increment, which is (n-1)/n·delta². For 2 then 4 the sum goes 0, then
      // 1·2·1 = 2.
      this.momentSum += (double)(this.count - 1L) * this.delta * this.lastIncrement;
   }

   @Override
   public final void c() {
      super.c();
      this.momentSum = Double.NaN;
   }

   @Override
   public final Q5.a_2 d() {
      ExtendedStatsAccumulator result = new ExtendedStatsAccumulator();
      copyInto(this, result);
      result.momentSum = this.momentSum;
      return result;
   }

   @Override
   public final double f() {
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
