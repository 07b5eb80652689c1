/*
 * Works out the starting language choices once, when the class is first loaded. The static block
 * resolves the device language against Language.languages into initialCode. loadAudioLanguage then
 * reads the saved audio choice with initialCode as its default, and the saved translate choice is
 * looked up in Language.translateLanguages. addRecent keeps a recent map to six entries and saves
 * their ids.
 */
package app.language;

import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.prefs.OnePennyFlag;
import factory.ViewFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LanguageManager {
   public static final LanguageManager INSTANCE;
   public static final String[] supportedCodes;
   public static final String initialCode;
   public static Language audioLanguage;
   public static Language translateLanguage;

   private LanguageManager() {
   }

   /**
    * Returns the first language whose id equals the saved audio_language value, which defaults to
    * initialCode. If no entry matches, for example while Language.languages is empty, it returns
    * defaultLanguage, so the result is never null.
    */
   public static Language loadAudioLanguage() {
      String savedCode = OnePennyFlag.getString("audio_language", initialCode);
      Language[] languages = Language.languages;
      int count = languages.length;

      Language match;
      search: {
         for(int index = 0; index < count; ++index) {
            Language candidate = languages[index];
            if (Intrinsics.areEqual(candidate.id, savedCode)) {
               match = candidate;
               break search;
            }
         }

         match = null;
      }

      if (match == null) {
         match = Language.defaultLanguage;
      }

      return match;
   }

   // Moves the item to the most recent position, keeps at most 6 entries and stores their ids under the key.
   public static void addRecent(LinkedHashMap recent, String key, Language item) {
      recent.put(item.id, item);

      // Removes the first key, which in an access-ordered map is the least recently used one:
      // seven ids after the put lose the oldest, leaving six.
      while(recent.size() > 6) {
         recent.remove((String)CollectionsKt.first(recent.keySet()));
      }

      // Saved oldest first and separated by ", ", e.g. "en, es, pt"; the limit of -1 writes every
      // id.
      String joinedIds = CollectionsKt.joinToString(CollectionsKt.toList(recent.keySet()), ", ", "", "", -1, "...", null);
      OnePennyFlag.setString(key, joinedIds);
   }

   static {
      String[] codes = new String[]{"en", "es", "pt", "de"};
      supportedCodes = codes;
      LanguageManager manager = new LanguageManager();
      INSTANCE = manager;
      String systemCode = ViewFactory.getSystemLanguage();
      Language[] languages = Language.languages;
      int count = languages.length;

      int index;
      Language match;
      search: {
         for(index = 0; index < count; ++index) {
            Language candidate = languages[index];
            if (Intrinsics.areEqual(candidate.id, systemCode)) {
               match = candidate;
               break search;
            }
         }

         match = null;
      }

      String regionCode;
      if (match == null) {
         // With no exact match, the country is appended: system code "pt" with country "BR" gives
         // "pt-BR", and that id is tried next.
         String country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
         Intrinsics.checkNotNullExpressionValue(country, "{\n        Resources.getS….locales[0].country\n    }");
         regionCode = systemCode + "-" + country;
         count = (languages = Language.languages).length;

         for(index = 0; index < count; ++index) {
            Language candidate = languages[index];
            if (Intrinsics.areEqual(candidate.id, regionCode)) {
               match = candidate;
               break;
            }
         }

         if (match == null) {
            // Neither form matched: a code starting with "zh" falls back to "zh-CHS", and any
            // other code falls back to "en".
            systemCode = StringsKt.startsWith(regionCode, "zh", false) ? "zh-CHS" : "en";
         } else {
            systemCode = regionCode;
         }
      }

      initialCode = systemCode;
      // initialCode must be assigned before this call, because loadAudioLanguage uses it as the
      // preference default.
      audioLanguage = loadAudioLanguage();
      String translateCode = OnePennyFlag.getString("translate_language", "");
      Iterator iterator = Language.translateLanguages.iterator();

      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object next = iterator.next();
         if (Intrinsics.areEqual(((Language)next).id, translateCode)) {
            match = (Language)next;
            break;
         }
      }

      // Stays null when no translate language was saved or the saved id is not in
      // translateLanguages.
      translateLanguage = match;
      Language item = audioLanguage;
      Intrinsics.checkNotNullParameter(item, "item");
      audioLanguage = item;
      // Records the resolved audio language as the most recent entry and saves the list under
      // audio_language_recent.
      addRecent(Language.audioRecent, "audio_language_recent", item);
   }
}
