/*
 * Only constructs an empty object; neither constructor sets any state.
 */
package app.language;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
   private Companion() {
   }

   public Companion(DefaultConstructorMarker marker) {
      this();
   }
}
