/*
 * Empty class that can be built only through the DefaultConstructorMarker overload.
 */
package app.subscription.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StyleHolder {
   private StyleHolder() {
   }

   public StyleHolder(DefaultConstructorMarker marker) {
      this();
   }
}
