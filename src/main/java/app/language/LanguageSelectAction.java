/*
 * Handles a picked language by passing it to the layout's itemSelectedListener and then dismissing
 * the layout, so the listener runs before the selector closes.
 */
package app.language;

import com.cydetro.record.language.LanguageSelectorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectAction extends Lambda implements Function1 {
   public final LanguageSelectorLayout layout;

   public LanguageSelectAction(LanguageSelectorLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object obj) {
      Language item = (Language)obj;
      Intrinsics.checkNotNullParameter(item, "it");
      LanguageSelectorLayout selector = this.layout;
      selector.itemSelectedListener.invoke(item);
      selector.dismiss();
      return Unit.INSTANCE;
   }
}
