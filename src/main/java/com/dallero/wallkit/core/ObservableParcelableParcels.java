/*
 * Writes and reads an ObservableParcelable as a nested parcelable. Reads must come at the same
 * parcel position as the matching writes.
 */
package com.dallero.wallkit.core;

import android.databinding.ObservableParcelable;
import android.os.Parcel;

public class ObservableParcelableParcels {
    public void writeObservable(ObservableParcelable src, Parcel parcel, int flags) {
        parcel.writeParcelable(src, flags);
    }

    public ObservableParcelable readObservable(Parcel parcel) {
        return parcel.readParcelable(ObservableParcelable.class.getClassLoader());
    }
}
