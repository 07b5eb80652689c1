package app.stats2;

import U5.j_2;
import U5.m_2;

import java.io.Serializable;

public final class StatsWrapper extends Q5.a_2 implements Serializable {
   public Q5.a_2 delegate;

   public StatsWrapper() {
      this.delegate = new S5.b_2();
   }

   public StatsWrapper(S5.b_2 sumStatistic) {
      this.delegate = sumStatistic;
   }

   public StatsWrapper(StatsWrapper other) {
      copyInto(other, this);
   }

   @Override
   public final void g(double val) {
      this.delegate.g(val);
   }

   @Override
   public final long e() {
      return this.delegate.e();
   }

   @Override
   public final void c() {
      this.delegate.c();
   }

   public static void copyInto(StatsWrapper source, StatsWrapper target) {
      m_2.a(source);
      m_2.a(target);
      target.b(source.a);
      Q5.a_2 sourceDelegate = source.delegate;
      // The target gets the result of the source delegate's d(), not the source delegate object
      // itself.
      target.delegate = sourceDelegate.d();
   }

   @Override
   public final Q5.a_2 d() {
      StatsWrapper result = new StatsWrapper();
      copyInto(this, result);
      return result;
   }

   @Override
   public final double f() {
      // With a count of 0 this returns NaN rather than dividing by zero.
      return this.delegate.e() > 0L?j_2.d(this.delegate.f() / this.delegate.e()):Double.NaN;
   }

   @Override
   public final double a(double[] values, int length) {
      // A length of 0 makes this division NaN or infinite before j_2.e runs.
      return j_2.e(this.delegate.a(values, length) / (double)length, 0.0D);
   }
}
