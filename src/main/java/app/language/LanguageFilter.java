/*
 * Tests a Language against two captured collections. The prefixes are tried first, in list order,
 * and the exact-id set is checked only when no prefix matches.
 */
package app.language;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps a language whose id matches any of the prefixes through startsWith, or that is listed in the
 * exact ids.
 */
public final class LanguageFilter extends Lambda implements Function1 {
   public final List prefixes;
   public final Set exactIds;

   public LanguageFilter(List<String> prefixes, Set<String> exactIds) {
      super(1);
      this.prefixes = prefixes;
      this.exactIds = exactIds;
   }

   @Override
   public final Object invoke(Object obj) {
      Language item = (Language)obj;
      Intrinsics.checkNotNullParameter(item, "item");
      Iterable prefixList = (Iterable)this.prefixes;
      boolean matchesPrefix;
      // An empty prefix collection skips the loop and goes straight to the exact-id check.
      if (prefixList instanceof Collection && ((Collection)prefixList).isEmpty()) {
         matchesPrefix = false;
      } else {
         Iterator iterator = prefixList.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               matchesPrefix = false;
               break;
            }

            // Case-sensitive test: with prefixes ["zh"] and exactIds {"en"}, "zh-TW" passes here,
            // "en" passes through the set, and "en-GB" fails both.
            if (StringsKt.startsWith(item.id, (String)iterator.next(), false)) {
               matchesPrefix = true;
               break;
            }
         }
      }

      if (matchesPrefix) {
         return true;
      } else {
         return this.exactIds.contains(item.id);
      }
   }
}
