/*
 * Parcelable creator for SideSheetSavedState. Both read paths build the state from the parcel, the
 * one without a loader passing null, and newArray allocates a typed array.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public SavedStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SideSheetSavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SideSheetSavedState(parcel, (ClassLoader) null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
