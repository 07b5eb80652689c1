package app.sync;

import app.util.DefaultConstructorMarker;

/**
 * Holds no state; the marker constructor only delegates to the private one.
 */
public final class PrivacyActivityCompanion {
   private PrivacyActivityCompanion() {
   }

   public PrivacyActivityCompanion(DefaultConstructorMarker marker) {
      this();
   }
}
