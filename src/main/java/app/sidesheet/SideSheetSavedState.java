/*
 * Saved state for a side sheet that adds one int to the parent's state. The behavior constructor
 * captures its h value, and the parcel constructors read it back.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ParentSavedState;

public final class SideSheetSavedState extends ParentSavedState {

    /**
     * Parcelable looks up this static CREATOR by name to rebuild instances.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator();
    public final int state;

    public SideSheetSavedState(Parcel parcel) {
        this(parcel, (ClassLoader) null);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read after super so the order matches writeToParcel, which writes the parent's data
        // first and this int last.
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(Parcelable parcelable, SideSheetBehavior<?> sideSheetBehavior) {
        super(parcelable);
        this.state = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }
}
