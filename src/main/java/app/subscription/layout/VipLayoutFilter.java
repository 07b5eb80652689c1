/*
 * Predicate over views that returns false only for the layout's tvTitle and tvSubtitle and true
 * for every other view, including null fields compared against a view.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.VipLayoutA;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VipLayoutFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
   public final VipLayoutA layout;

   public VipLayoutFilter(VipLayoutA layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Boolean invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      boolean keep;
      // Intrinsics.areEqual compares with equals and handles null on either side.
      if (!Intrinsics.areEqual(view, this.layout.tvTitle) && !Intrinsics.areEqual(view, this.layout.tvSubtitle)) {
         keep = true;
      } else {
         keep = false;
      }

      return keep;
   }
}
