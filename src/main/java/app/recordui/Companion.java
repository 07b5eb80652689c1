/*
 * An empty holder with no state; both constructors only create an instance.
 */
package app.recordui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
  private Companion() {
  }

  public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
