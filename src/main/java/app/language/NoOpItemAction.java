/*
 * Item callback that checks the Language it receives is not null and does nothing else, returning
 * Unit; it keeps no state, so the shared INSTANCE suffices.
 */
package app.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemAction extends Lambda implements Function1 {
   public static final NoOpItemAction INSTANCE = new NoOpItemAction();

   public NoOpItemAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      Intrinsics.checkNotNullParameter((Language)item, "it");
      return Unit.INSTANCE;
   }
}
