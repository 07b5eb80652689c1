/*
 * A fixed value for one language choice: a display label, a language code that is saved to
 * settings on confirm, and the longest allowed audio in hours.
 */
package com.cydetro.record.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageOption {
   public final String label;
   public final String languageCode;
   public final int durationHours;

   public LanguageOption(String label, String languageCode, int durationHours) {
      Intrinsics.checkNotNullParameter(label, "text");
      Intrinsics.checkNotNullParameter(languageCode, "id");
      this.label = label;
      this.languageCode = languageCode;
      this.durationHours = durationHours;
   }

   // Bit 0 of the mask replaces the label with an empty default.
   public LanguageOption(String label, String languageCode, int durationHours, int mask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored; the code and hours always pass through.
      this((mask & 1) != 0 ? "" : label, languageCode, durationHours);
   }
}
