/*
 * Writes and reads the state of an AppDetailModel. The observable app and bitmaps go through
 * ObservableParcelableParcels; the ObservableBooleans are written as Parcelables; the flags are
 * written as bytes; loadedAt is a long. readModel must read the same nine values in the same order
 * as writeModel wrote them.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.os.Parcel;

import com.dallero.wallkit.core.ObservableParcelableParcels;

public class AppDetailModelParcelHelper {

  public static void writeModel(final AppDetailModel model, Parcel parcel, int flags) {
    // A new ObservableParcelableParcels is made for every observable written or read.
    new ObservableParcelableParcels().writeObservable(model.appState, parcel, flags);
    // The ObservableBooleans are written whole as Parcelables, keeping their current values.
    parcel.writeParcelable(model.error, flags);
    parcel.writeParcelable(model.descriptionShort, flags);
    parcel.writeByte((byte) (model.visible ? 1 : 0));
    parcel.writeByte((byte) (model.appSet ? 1 : 0));
    new ObservableParcelableParcels().writeObservable(model.iconBitmap, parcel, flags);
    new ObservableParcelableParcels().writeObservable(model.bannerBitmap, parcel, flags);
    // The refreshed flag is written after the bitmaps, not with the other flags, and readModel
    // reads it at the same point.
    parcel.writeByte((byte) (model.refreshed ? 1 : 0));
    parcel.writeLong(model.loadedAt);
  }

  public static void readModel(AppDetailModel model, Parcel parcel) {
    // Replaces the field objects rather than setting values into the existing observables, so
    // anything still holding the old objects no longer sees this model's state.
    model.appState = new ObservableParcelableParcels().readObservable(parcel);
    model.error = parcel.readParcelable(ObservableBoolean.class.getClassLoader());
    model.descriptionShort = parcel.readParcelable(ObservableBoolean.class.getClassLoader());
    model.visible = parcel.readByte() == 1;
    model.appSet = parcel.readByte() == 1;
    model.iconBitmap = new ObservableParcelableParcels().readObservable(parcel);
    model.bannerBitmap = new ObservableParcelableParcels().readObservable(parcel);
    model.refreshed = parcel.readByte() == 1;
    // Restores the load time, so isStale keeps counting from the original load across a parcel
    // round trip.
    model.loadedAt = parcel.readLong();
  }

}
