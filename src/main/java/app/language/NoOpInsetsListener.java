/*
 * Window insets listener that returns the insets it receives unchanged, without applying or
 * consuming them. It keeps no state, so one shared INSTANCE serves every view.
 */
package app.language;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpInsetsListener implements View.OnApplyWindowInsetsListener {
   public static final NoOpInsetsListener INSTANCE = new NoOpInsetsListener();

   public NoOpInsetsListener() {
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(insets, "insets");
      return insets;
   }
}
