/*
 * Maps a Language to one whose name comes from a string resource looked up by its id, keeping the
 * id and label. When the map has no entry for the id, the same instance is returned untouched, so
 * it keeps its original name.
 */
package app.language;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class LanguageLocalizer extends Lambda implements Function1 {
   public final Map resourceIds;
   public final Context context;

   public LanguageLocalizer(Map<String, Integer> resourceIds, Context context) {
      super(1);
      this.resourceIds = resourceIds;
      this.context = context;
   }

   @Override
   public final Object invoke(Object obj) {
      Language item = (Language)obj;
      Intrinsics.checkNotNullParameter(item, "item");
      Integer resId = (Integer)this.resourceIds.get(item.id);
      if (resId != null) {
         String localizedName = this.context.getString(resId.intValue());
         Intrinsics.checkNotNullExpressionValue(localizedName, "context.getString(resId)");
         // A new Language is built because name is final; the label is carried over as it is.
         item = new Language(item.id, localizedName, item.label);
      }

      return item;
   }
}
