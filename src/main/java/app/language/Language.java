/*
 * Models a selectable language as an id, a display name and a mutable label, and holds the shared
 * registries that other classes read: the full and extra language arrays, two built-in lists,
 * three recent maps and the translate list. The mask constructor fills the chosen parameters with
 * empty strings. The no-argument constructor uses it to build a language whose fields are all
 * empty. normalize maps regional ids onto shorter codes.
 */
package app.language;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Language {
   /**
    * Starts empty; LanguageManager searches whatever array is assigned here and falls back to a
    * default when nothing matches.
    */
   public static Language[] languages = new Language[0];
   public static Language[] extraLanguages = new Language[0];
   public static final Language[] supportedLanguages = new Language[]{new Language("zh-CN", "Chinese Simplified (中文简体)", (String)null, 4, (DefaultConstructorMarker)null), new Language("en", "English (English)", (String)null, 4, (DefaultConstructorMarker)null)};
   public static final Language defaultLanguage = new Language("en", "English (United States)", (String)null, 4, (DefaultConstructorMarker)null);
   /**
    * These recent maps are built with accessOrder true, so each get or put moves an entry to the
    * end and iteration starts with the least recently used id. LanguageManager.addRecent relies on
    * this order to trim each map to six.
    */
   public static final LinkedHashMap audioRecent = new LinkedHashMap(6, 0.75F, true);
   public static final LinkedHashMap translateRecent = new LinkedHashMap(6, 0.75F, true);
   public static final LinkedHashMap subtitleRecent = new LinkedHashMap(6, 0.75F, true);
   public static final ArrayList translateLanguages = new ArrayList();
   public final String id;
   public final String name;
   public String label;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public Language() {
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public Language(String id, String name, String label) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(label, "label");
      this.id = id;
      this.name = name;
      this.label = label;
   }

   // Bits of the mask select an empty string for id (1), name (2) and label (4).
   public Language(String id, String name, String label, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : label);
   }

   /** The same mapping as normalize, under the name the speech socket uses. */
   public static String mapLanguageCode(String id) {
      return normalize(id);
   }

   // Collapses regional variants of some languages to their base code.
   public static String normalize(String id) {
      String result;
      // Prefix tests are case-sensitive and need the hyphen: "pt-BR" becomes "pt" and "zh-TW"
      // becomes "zh-CHS", while "zh" or "de-DE" come back unchanged.
      if (StringsKt.startsWith(id, "zh-", false)) {
         result = "zh-CHS";
      } else if (StringsKt.startsWith(id, "ar-", false)) {
         result = "ar";
      } else if (StringsKt.startsWith(id, "en-", false)) {
         result = "en";
      } else if (StringsKt.startsWith(id, "es-", false)) {
         result = "es";
      } else if (StringsKt.startsWith(id, "fr-", false)) {
         result = "fr";
      } else if (StringsKt.startsWith(id, "pt-", false)) {
         result = "pt";
      } else {
         result = id;
      }

      return result;
   }

   public String toString() {
      return this.id + " " + this.name;
   }
}
