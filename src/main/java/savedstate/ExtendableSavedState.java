/*
 * Saved view state that carries, besides the parent state, a map from String keys to Bundles.
 * writeToParcel writes the parent state, the entry count, all keys, then all Bundles in the same
 * order. The Parcel constructor reads them back in that order to rebuild the map, so both sides
 * must change together.
 */
package savedstate;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator();
   public final SimpleArrayMap states;

   private ExtendableSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      // The count comes first because readStringArray and readTypedArray fill arrays the caller
      // sizes, and these must match the stored length.
      int size = source.readInt();
      String[] keys = new String[size];
      source.readStringArray(keys);
      Bundle[] bundles = new Bundle[size];
      source.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap(size);

      for (int i = 0; i < size; i++) {
         // keys[i] pairs with bundles[i]; a repeated key keeps the later Bundle.
         this.states.put(keys[i], bundles[i]);
      }
   }

   // Entry point used by SavedStateCreator
   public ExtendableSavedState(Parcel source, ClassLoader loader, SavedStateCreator creator) {
      this(source, loader);
   }

   /**
    * Starts with an empty map that callers fill before saving.
    */
   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap();
   }

   @Override
   public final String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      SimpleArrayMap map = this.states;
      int size = map.size();
      out.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // Copies entries in index order, so keys and Bundles stay aligned by position.
      for (int i = 0; i < size; ++i) {
         keys[i] = (String) map.keyAt(i);
         bundles[i] = (Bundle) map.valueAt(i);
      }

      out.writeStringArray(keys);
      out.writeTypedArray(bundles, 0);
   }
}
