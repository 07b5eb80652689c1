/*
 * Holds transcoder entries and, for a data class and a wanted resource class, lists the resource
 * classes reachable from that data, synchronized on the registry.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {

  public final ArrayList<TranscoderEntry> transcoders = new ArrayList<>();

  public final synchronized ArrayList findTranscodeClasses(final Class dataClass, final Class resourceClass) {
      var  arrayList = new ArrayList();
      // Data already of the wanted type returns just resourceClass, skipping the entries.
      if (resourceClass.isAssignableFrom(dataClass)) {
          arrayList.add(resourceClass);
            return arrayList;
      }
      for (TranscoderEntry transcoderEntry : this.transcoders) {
            // Duplicate resource classes are skipped, keeping first-seen order.
            if (transcoderEntry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcoderEntry.resourceClass) && !arrayList.contains(transcoderEntry.resourceClass)) {
                arrayList.add(transcoderEntry.resourceClass);
            }
        }
        return arrayList;
    }

}
