/*
 * Click handler that ignores the clicked view, apart from a null check, and dismisses the captured
 * selector layout. ReloadTextViewInit binds it as the click action of the cancel text.
 */
package app.language;

import android.view.View;

import com.cydetro.record.language.LanguageSelectorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickAction extends Lambda implements Function1 {
   public final LanguageSelectorLayout layout;

   public ReloadClickAction(LanguageSelectorLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      this.layout.dismiss();
      return Unit.INSTANCE;
   }
}
