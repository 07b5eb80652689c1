/*
 * Parcelable creator that rebuilds ExtendableSavedState from a Parcel, passing a null class loader
 * when none is given, and makes typed arrays of it.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel source, ClassLoader loader) {
      return new ExtendableSavedState(source, loader, null);
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return new ExtendableSavedState(source, null, null);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ExtendableSavedState[size];
   }
}
