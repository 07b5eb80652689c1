/*
 * Sets up the RecyclerView it receives: adds a SectionDividerDecoration built from the captured
 * context and sets a fixed overscroll mode.
 */
package app.language;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.more.SectionDividerDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewConfigurator extends Lambda implements Function1 {
   public final Context context;

   public RecyclerViewConfigurator(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public final Object invoke(Object obj) {
      RecyclerView view = (RecyclerView)obj;
      Intrinsics.checkNotNullParameter(view, "$this$recyclerView");
      // Decorations add up, so calling this twice on the same view would draw the dividers twice.
      view.addItemDecoration(new SectionDividerDecoration(this.context));
      view.setOverScrollMode(2);
      return Unit.INSTANCE;
   }
}
