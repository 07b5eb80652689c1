/*
 * Parcelable.Creator that rebuilds SavedState objects from a Parcel and allocates SavedState
 * arrays of the requested size.
 */
package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
     }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
      }
}
