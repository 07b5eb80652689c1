/*
 * A click callback bound to one DebugActivity. Every click calls the static
 * DebugActivity.startVipGuide, passing the stored activity twice and SubsExperiment.TEST_E as the
 * experiment.
 */
package app.sync;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.types.Unit;
import app.subscription.SubsExperiment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.more.DebugActivity;

public final class TestEClickHandler extends Lambda implements Function1 {
   public final DebugActivity activity;

   public TestEClickHandler(DebugActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument throws here; the View is not used after this check.
      Intrinsics.checkNotNullParameter((View)value, "it");
      SubsExperiment experiment = SubsExperiment.TEST_E;
      DebugActivity activity = this.activity;
      DebugActivity.startVipGuide(activity, activity, experiment);
      return Unit.INSTANCE;
   }
}
