/*
 * A stateless empty type; the constructor that takes a marker only forwards to the private
 * no-argument one.
 */
package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyActivityCompanion {
   private PrivacyActivityCompanion() {
   }

   public PrivacyActivityCompanion(DefaultConstructorMarker marker) {
      this();
   }
}
