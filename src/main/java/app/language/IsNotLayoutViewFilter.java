/*
 * Predicate over views that returns true for any view not equal, through Intrinsics.areEqual, to
 * the captured layout's listView, and false for that list view itself.
 */
package app.language;

import android.view.View;

import com.cydetro.record.language.LanguageSelectorLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNotLayoutViewFilter extends Lambda implements Function1 {
   public final LanguageSelectorLayout layout;

   public IsNotLayoutViewFilter(LanguageSelectorLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object obj) {
      View view = (View)obj;
      Intrinsics.checkNotNullParameter(view, "it");
      return !Intrinsics.areEqual(view, this.layout.listView);
   }
}
