/*
 * A holder with no state; the public constructor only delegates to the private one.
 */
package com.cydetro.record.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SegmentCompanion {
   private SegmentCompanion() {
   }

   public SegmentCompanion(DefaultConstructorMarker marker) {
      this();
   }
}
